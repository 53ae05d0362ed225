package app.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * A job that runs a block sending elements to its channel. When the block completes, normally or
 * with an exception, the channel is closed and the completion handlers are called with the cause
 * (null for normal completion).
 */
public class ProducerCoroutine<E> implements ChannelScope<E>, ChannelHandle<E>, JobHandle, Continuation<Unit> {
    private final JobContext context;
    private final BufferChannel<E> channel;
    private final List<Function1<? super Throwable, Unit>> completionHandlers = new ArrayList<>();
    private boolean active;
    private boolean completed;
    private Throwable completionCause;

    public ProducerCoroutine(JobContext context, BufferChannel<E> channel, boolean active) {
        this.context = context;
        this.channel = channel;
        this.active = active;
    }

    @Override
    public BufferChannel<E> getChannel() {
        return channel;
    }

    @Override
    public E tryReceive() {
        return channel.tryReceive();
    }

    public synchronized boolean isActive() {
        return active && !completed;
    }

    /** The handler is called once on completion; at once when the job has completed already. */
    public void addCompletionHandler(Function1<? super Throwable, Unit> handler) {
        synchronized (this) {
            if (!completed) {
                completionHandlers.add(handler);
                return;
            }
        }
        handler.invoke(completionCause);
    }

    /** Starts the block with the given receiver as the mode says; a lazy start waits. */
    public <R> void start(StartMode start, R receiver, PairCallback<? super R, ? super Continuation<? super Unit>, ?> block) {
        switch (start) {
            case LAZY:
                break;
            case UNDISPATCHED:
                run(receiver, block);
                break;
            default:
                context.dispatch(() -> run(receiver, block));
        }
    }

    protected final <R> void run(R receiver, PairCallback<? super R, ? super Continuation<? super Unit>, ?> block) {
        synchronized (this) {
            active = true;
        }
        Object result;
        try {
            result = block.invoke(receiver, this);
        } catch (Throwable e) {
            complete(e);
            return;
        }
        // A suspended block completes later through resumeWith.
        if (result != SuspendState.COROUTINE_SUSPENDED) {
            resumeWith(result);
        }
    }

    /** Completes the job: a Throwable result is the cause of failure. */
    @Override
    public void resumeWith(Object result) {
        complete(result instanceof Throwable ? (Throwable) result : null);
    }

    private void complete(Throwable cause) {
        List<Function1<? super Throwable, Unit>> handlers;
        synchronized (this) {
            if (completed) {
                return;
            }
            completed = true;
            completionCause = cause;
            handlers = new ArrayList<>(completionHandlers);
            completionHandlers.clear();
        }
        channel.close(cause);
        for (Function1<? super Throwable, Unit> handler : handlers) {
            handler.invoke(cause);
        }
    }
}
