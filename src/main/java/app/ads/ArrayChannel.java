/*
 * A bounded channel: it keeps the buffer size it was built with and tells AbstractChannel that
 * capacity is never unlimited, the channel is never always ready, and sends may suspend once the
 * buffer is full.
 */
package app.ads;

import org.jetbrains.annotations.Nullable;

/**
 * A channel with a buffer of fixed capacity; with capacity 0 nothing can be sent without a
 * waiting receiver.
 */
public class ArrayChannel<E> extends AbstractChannel<E> {
    private final int capacity;

    public ArrayChannel(int capacity, @Nullable Function1<? super E, Unit> onUndeliveredElement) {
        super(onUndeliveredElement);
        // A negative capacity fails before the field is set, so getCapacity returns 0 or more; 0
        // itself is accepted.
        if (capacity < 0) {
            throw new IllegalArgumentException("ArrayChannel capacity must be at least 0, but " + capacity + " was specified");
        }
        this.capacity = capacity;
    }

    @Override
    protected int getCapacity() {
        return capacity;
    }

    @Override
    protected final boolean isUnlimitedCapacity() {
        return false;
    }

    @Override
    protected final boolean allowsSendWithoutSuspend() {
        return capacity > 0;
    }

    @Override
    protected final boolean isAlwaysReady() {
        return false;
    }

    @Override
    protected final boolean isNonSuspending() {
        return false;
    }
}
