package app.ads;

/**
 * The theme attributes the elevation overlay reads.
 */
public final class StyleIds {
    private StyleIds() {
    }

    public static final class attr {
        public static final int overlayEnabled = R.attr.overlayEnabled;
        public static final int overlayLightColor = R.attr.overlayLightColor;
        public static final int overlayColor = R.attr.overlayColor;
        public static final int backgroundColor = R.attr.backgroundColor;

        private attr() {
        }
    }
}
