/*
 * Wraps a continuation so a job callback resumes it with Unit whatever cause is reported, letting
 * a suspended caller go on once the job ends.
 */
package app.ads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Resumes the given continuation with Unit when invoked.
 */
final class ContinuationCancelHandler extends AbstractJobHolder {
    @NotNull
    private final Continuation<Unit> continuation;

    public ContinuationCancelHandler(@NotNull Continuation<? super Unit> continuation) {
        this.continuation = (Continuation<Unit>) continuation;
    }

    @Override
    public void onError(@Nullable Throwable cause) {
        continuation.resumeWith(ContinuationResult.of(Unit.INSTANCE));
    }

    @Override
    public Object invoke(Object cause) {
        // A non-null cause that is not a Throwable fails this cast; null passes through.
        onError((Throwable) cause);
        return Unit.INSTANCE;
    }
}
