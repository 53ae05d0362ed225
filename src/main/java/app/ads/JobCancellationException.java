/*
 * Cancellation exception that carries an optional job handle. createCopy rebuilds it with the same
 * message and handle, and records the original as the copy's cause.
 */
package app.ads;

import java.util.concurrent.CancellationException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class JobCancellationException extends CancellationException implements CopyableException<JobCancellationException> {
    /**
     * Transient, so Java serialization drops it and leaves it null after deserialization.
     */
    @JvmField
    @Nullable
    public final transient JobHandle context;

    public JobCancellationException(@NotNull String message, @Nullable JobHandle context) {
        super(message);
        this.context = context;
    }

    public JobCancellationException(@NotNull String message) {
        this(message, null);
    }

    @Override
    @NotNull
    public JobCancellationException createCopy() {
        String message = getMessage();
        // The constructor expects a non-null message, so a null one becomes the empty string.
        if (message == null) {
            message = "";
        }
        JobCancellationException jobCancellationException = new JobCancellationException(message, this.context);
        jobCancellationException.initCause(this);
        return jobCancellationException;
    }
}
