package app.ads;

import android.graphics.RectF;

import androidx.annotation.NonNull;

/**
 * Resolves a size for the given bounds.
 */
public interface CornerSizeSpec {
    float resolve(@NonNull RectF bounds);
}
