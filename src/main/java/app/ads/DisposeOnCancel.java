/*
 * Cancel handler that disposes its job once cancellation is reported; invoke is the function-style
 * entry and passes its argument on as the cause.
 */
package app.ads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class DisposeOnCancel extends CancelHandler {
    @NotNull
    private final ContinuationJob job;

    public DisposeOnCancel(@NotNull ContinuationJob job) {
        this.job = job;
    }

    @Override
    public void onCancel(@Nullable Throwable cause) {
        job.dispose();
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a Throwable or null, or this cast throws.
        onCancel((Throwable) obj);
        return Unit.INSTANCE;
    }

    @Override
    @NotNull
    public String toString() {
        return "DisposeOnCancel[" + job + "]";
    }
}
