package app.ads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A set of elements indexed by their keys, carried along with a coroutine.
 */
public interface ElementContext {

    /** Identifies one kind of element; E is the element's type. */
    interface Key<E> {
    }

    /** The element stored under the key, or null. */
    @Nullable
    <E> E get(@NotNull Key<E> key);
}
