// Stand-in for Google Mobile Ads (play-services-ads, not served): native ad options (kept, not acted on).
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
    public static final int ADCHOICES_TOP_RIGHT = 1;
    public static final int NATIVE_MEDIA_ASPECT_RATIO_ANY = 1;
    public static final int NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE = 2;

    private final boolean requestMultipleImages;
    private final int adChoicesPlacement;
    private final int mediaAspectRatio;

    private NativeAdOptions(Builder builder) {
        requestMultipleImages = builder.requestMultipleImages;
        adChoicesPlacement = builder.adChoicesPlacement;
        mediaAspectRatio = builder.mediaAspectRatio;
    }

    public static final class Builder {
        private boolean requestMultipleImages;
        private int adChoicesPlacement = ADCHOICES_TOP_RIGHT;
        private int mediaAspectRatio = NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE;

        public Builder setRequestMultipleImages(boolean value) { requestMultipleImages = value; return this; }
        public Builder setAdChoicesPlacement(int value) { adChoicesPlacement = value; return this; }
        public Builder setMediaAspectRatio(int value) { mediaAspectRatio = value; return this; }
        public NativeAdOptions build() { return new NativeAdOptions(this); }
    }
}
