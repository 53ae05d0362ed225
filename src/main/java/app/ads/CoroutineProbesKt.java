package app.ads;

import org.jetbrains.annotations.NotNull;

import app.ads.Continuation;
import app.ads.Intrinsics;
import app.ads.sv2;

public final class CoroutineProbesKt {

    @sv2(version = "1.3")
    @NotNull
    public static final <T> Continuation<T> wrapCompletion(@NotNull Continuation<? super T> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // Returns the same completion object, only cast. No wrapper is created.
        return (Continuation<T>) completion;
    }


    @sv2(version = "1.3")
    public static final void onCoroutineSuspended(@NotNull Continuation<?> frame) {
        // Only the null check runs. Suspension and resumption are not recorded here.
        Intrinsics.checkNotNullParameter(frame, "frame");
    }


    @sv2(version = "1.3")
    public static final void onCoroutineResumed(@NotNull Continuation<?> frame) {
        Intrinsics.checkNotNullParameter(frame, "frame");
    }
}
