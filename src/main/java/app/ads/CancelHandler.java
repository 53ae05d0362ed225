package app.ads;

import org.jetbrains.annotations.Nullable;

/**
 * Called with the cause (or null) when a cancellable continuation is cancelled. Handlers name the
 * step onCancel or onCancelled; each name reaches the one a handler overrides.
 */
abstract class CancelHandler implements Function1<Object, Object> {

    public void onCancel(@Nullable Throwable cause) {
        onCancelled(cause);
    }

    public void onCancelled(@Nullable Throwable cause) {
        onCancel(cause);
    }
}
