package app.ads;

import org.jetbrains.annotations.NotNull;

/**
 * Runs the blocks of coroutines, on the threads it chooses.
 */
public abstract class CoroutineDispatcher extends DispatcherElement {

    /** Runs the block, later or on another thread, within the given context. */
    public abstract void dispatch(@NotNull ElementContext context, @NotNull Runnable block);
}
