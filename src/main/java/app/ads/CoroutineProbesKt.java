package app.ads;

import org.jetbrains.annotations.NotNull;

import app.ads.o30;
import app.ads.p21;
import app.ads.sv2;

public final class CoroutineProbesKt {

    @sv2(version = "1.3")
    @NotNull
    public static final <T> o30<T> wrapCompletion(@NotNull o30<? super T> completion) {
        p21.p(completion, "completion");
        // Returns the same completion object, only cast. No wrapper is created.
        return (o30<T>) completion;
    }


    @sv2(version = "1.3")
    public static final void onCoroutineSuspended(@NotNull o30<?> frame) {
        // Only the null check runs. Suspension and resumption are not recorded here.
        p21.p(frame, "frame");
    }


    @sv2(version = "1.3")
    public static final void onCoroutineResumed(@NotNull o30<?> frame) {
        p21.p(frame, "frame");
    }
}
