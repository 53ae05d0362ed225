/*
 * Adapts a coroutine dispatcher to the Executor interface: each submitted Runnable is dispatched
 * with an empty coroutine context, and toString reports the dispatcher's own description.
 */
package app.ads;

import java.util.concurrent.Executor;

import org.jetbrains.annotations.NotNull;

final class DispatcherExecutor implements Executor {
    @JvmField
    @NotNull
    public final CoroutineDispatcher dispatcher;

    public DispatcherExecutor(@NotNull CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override // java.util.concurrent.Executor
    public void execute(@NotNull Runnable command) {
        this.dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, command);
    }

    @Override // java.lang.Object
    @NotNull
    public String toString() {
        return this.dispatcher.toString();
    }
}
