/*
 * Builds an Android Typeface.CustomFallbackBuilder seeded with the given font family as its first
 * family.
 */
package app.ads;

import android.graphics.Typeface;
import android.graphics.fonts.FontFamily;

public final class FontFallbacks {
    public static Typeface.CustomFallbackBuilder createFallbackBuilder(FontFamily family) {
        return new Typeface.CustomFallbackBuilder(family);
    }
}
