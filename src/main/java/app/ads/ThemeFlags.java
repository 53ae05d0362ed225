package app.ads;

import android.content.Context;
import android.util.TypedValue;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;

/**
 * Reads boolean theme attributes.
 */
public final class ThemeFlags {
    private ThemeFlags() {
    }

    /** The theme's value for the attribute, or defaultValue when the theme sets no boolean. */
    public static boolean resolveBoolean(@NonNull Context context, @AttrRes int attributeResId, boolean defaultValue) {
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(attributeResId, typedValue, true)
                && typedValue.type == TypedValue.TYPE_INT_BOOLEAN) {
            return typedValue.data != 0;
        }
        return defaultValue;
    }
}
