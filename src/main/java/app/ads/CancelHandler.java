package app.ads;

import org.jetbrains.annotations.Nullable;

/**
 * Called with the cause (or null) when a cancellable continuation is cancelled.
 */
abstract class CancelHandler implements Function1<Object, Object> {

    public abstract void onCancel(@Nullable Throwable cause);
}
