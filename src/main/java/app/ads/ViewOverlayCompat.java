package app.ads;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

/**
 * Drawables drawn over a view.
 */
interface ViewOverlayCompat {
    void add(@NonNull Drawable drawable);

    void remove(@NonNull Drawable drawable);
}
