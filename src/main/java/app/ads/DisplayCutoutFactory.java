package app.ads;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.DisplayCutout;

/**
 * The Insets parameter type requires API level 29 or higher.
 */
public final class DisplayCutoutFactory {

    /**
     * Creates a DisplayCutout from the safe insets and the four bounding rects.
     */
    public static DisplayCutout createDisplayCutout(
            final Insets safeInsets,
            final Rect leftBounds,
            final Rect topBounds,
            final Rect rightBounds,
            final Rect bottomBounds) {
        // Passes all five arguments straight to the DisplayCutout constructor.
        return new DisplayCutout(safeInsets, leftBounds, topBounds, rightBounds, bottomBounds);
    }
}
