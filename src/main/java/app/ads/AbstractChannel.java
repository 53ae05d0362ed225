package app.ads;

import org.jetbrains.annotations.Nullable;

import java.util.ArrayDeque;

/**
 * Base of the channels: keeps the buffered elements in order. Subclasses say how much room there
 * is; an element that cannot be delivered because the channel is closed goes to the optional
 * function.
 */
public abstract class AbstractChannel<E> implements BufferChannel<E> {
    @Nullable
    private final Function1<? super E, Unit> onUndeliveredElement;
    private final ArrayDeque<E> buffer = new ArrayDeque<>();
    private boolean closed;

    protected AbstractChannel(@Nullable Function1<? super E, Unit> onUndeliveredElement) {
        this.onUndeliveredElement = onUndeliveredElement;
    }

    /** Whether the buffer has no limit. */
    protected abstract boolean isUnlimitedCapacity();

    /** Whether a send may complete while no receiver waits. */
    protected abstract boolean allowsSendWithoutSuspend();

    /** Whether the buffer is always ready to take an element. */
    protected abstract boolean isAlwaysReady();

    /** Whether a send never has to wait. */
    protected abstract boolean isNonSuspending();

    /** The buffer limit when the capacity is not unlimited. */
    protected int getCapacity() {
        return 0;
    }

    @Override
    public synchronized boolean trySend(E element) {
        if (closed) {
            if (onUndeliveredElement != null) {
                onUndeliveredElement.invoke(element);
            }
            return false;
        }
        if (!isAlwaysReady() && !(allowsSendWithoutSuspend() && (isUnlimitedCapacity() || buffer.size() < getCapacity()))) {
            return false;
        }
        buffer.add(element);
        return true;
    }

    @Override
    public synchronized E tryReceive() {
        return buffer.poll();
    }

    @Override
    public synchronized boolean close(Throwable cause) {
        if (closed) {
            return false;
        }
        closed = true;
        return true;
    }
}
