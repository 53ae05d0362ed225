/*
 * Supplies one shared context with no elements, so a lookup in it never finds anything.
 */
package app.ads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The context that holds no elements.
 */
public final class EmptyCoroutineContext implements ElementContext {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    private EmptyCoroutineContext() {
    }

    @Nullable
    @Override
    public <E> E get(@NotNull Key<E> key) {
        // Every key misses here, DispatcherElement.KEY included.
        return null;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
