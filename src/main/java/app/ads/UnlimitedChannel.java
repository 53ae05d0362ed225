/*
 * A channel whose four capability hooks all return true: unlimited capacity, sending without
 * suspending, always ready, and non-suspending. The optional function1 is passed unchanged to
 * AbstractChannel.
 */
package app.ads;

import org.jetbrains.annotations.Nullable;

public class UnlimitedChannel<E> extends AbstractChannel<E> {
    public UnlimitedChannel(@Nullable Function1<? super E, Unit> function1) {
        super(function1);
    }

    @Override
    protected final boolean isUnlimitedCapacity() {
        return true;
    }

    @Override
    protected final boolean allowsSendWithoutSuspend() {
        return true;
    }

    @Override
    protected final boolean isAlwaysReady() {
        return true;
    }

    @Override
    protected final boolean isNonSuspending() {
        return true;
    }
}
