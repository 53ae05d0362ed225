/*
 * Static coroutine hooks for wrapping a completion and for suspension and resumption; each one
 * null-checks its argument, and wrapCompletion hands back the same continuation.
 */
package app.ads;

import org.jetbrains.annotations.NotNull;

import app.ads.Continuation;
import app.ads.Intrinsics;
import app.ads.SinceKotlin;

public final class CoroutineProbesKt {

    @SinceKotlin(version = "1.3")
    @NotNull
    public static final <T> Continuation<T> wrapCompletion(@NotNull Continuation<? super T> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // The cast is unchecked, but it holds for resuming: a continuation that accepts a
        // supertype of T also accepts a T.
        return (Continuation<T>) completion;
    }


    @SinceKotlin(version = "1.3")
    public static final void onCoroutineSuspended(@NotNull Continuation<?> frame) {
        Intrinsics.checkNotNullParameter(frame, "frame");
    }


    @SinceKotlin(version = "1.3")
    public static final void onCoroutineResumed(@NotNull Continuation<?> frame) {
        Intrinsics.checkNotNullParameter(frame, "frame");
    }
}
