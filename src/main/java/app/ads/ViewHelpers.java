package app.ads;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

/**
 * View measurements.
 */
public final class ViewHelpers {
    private ViewHelpers() {
    }

    /** The view's elevation in pixels. */
    public static float getElevation(@NonNull View view) {
        return ViewCompat.getElevation(view);
    }
}
