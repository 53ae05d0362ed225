package app.ads;

/**
 * AdManager under a second name (the same instance, ClickType and statics), with the native ad
 * types that a native slot asks for.
 */
public class AdUtils extends AdManager {

    public enum NativeType {NATIVE_BANNER, LARGE_NATIVE, MEDIUM_RECTANGLE, FULL_SCREEN_NATIVE, BOTTOM_BANNER}

    private AdUtils() {
    }
}
