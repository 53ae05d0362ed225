/*
 * Keeps the producer block in a field until a tryReceive call takes it. That call clears the field
 * under this object's lock, passes the block with this producer to run, and then reads through the
 * base tryReceive.
 */
package app.ads;

/**
 * A producer that runs its block only when its first element is asked for.
 */
public class LazyProducerCoroutine<E> extends ProducerCoroutine<E> {
    private PairCallback<? super ChannelScope<E>, ? super Continuation<? super Unit>, ?> block;

    public LazyProducerCoroutine(JobContext context, BufferChannel<E> channel,
                                 PairCallback<? super ChannelScope<E>, ? super Continuation<? super Unit>, ?> block) {
        super(context, channel, false);
        this.block = block;
    }

    @Override
    public E tryReceive() {
        PairCallback<? super ChannelScope<E>, ? super Continuation<? super Unit>, ?> pending;
        // Reading and clearing the field inside one lock means only one caller gets the block,
        // even when several race, so it is started at most once.
        synchronized (this) {
            pending = block;
            block = null;
        }
        if (pending != null) {
            run(this, pending);
        }
        return super.tryReceive();
    }
}
