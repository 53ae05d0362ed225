package app.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

/**
 * Reads colour theme attributes and lays colours over each other.
 */
public final class ThemeColors {
    private ThemeColors() {
    }

    /** The theme's colour for the attribute, or defaultValue when the theme sets none. */
    @ColorInt
    public static int resolveColor(@NonNull Context context, @AttrRes int attributeResId, @ColorInt int defaultValue) {
        TypedValue typedValue = new TypedValue();
        if (!context.getTheme().resolveAttribute(attributeResId, typedValue, true)) {
            return defaultValue;
        }
        return typedValue.resourceId != 0 ? ContextCompat.getColor(context, typedValue.resourceId) : typedValue.data;
    }

    /** overlayColor, its alpha scaled by overlayAlpha (0..1), laid over backgroundColor. */
    @ColorInt
    public static int layer(@ColorInt int backgroundColor, @ColorInt int overlayColor, float overlayAlpha) {
        int computedAlpha = Math.round(Color.alpha(overlayColor) * overlayAlpha);
        return overlay(backgroundColor, ColorUtils.setAlphaComponent(overlayColor, computedAlpha));
    }

    /** overlayColor laid over backgroundColor. */
    @ColorInt
    public static int overlay(@ColorInt int backgroundColor, @ColorInt int overlayColor) {
        return ColorUtils.compositeColors(overlayColor, backgroundColor);
    }
}
