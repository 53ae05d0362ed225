// Stand-in for Google Mobile Ads (play-services-ads, not served): native ad options (not acted on).
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
    public static final int ADCHOICES_TOP_RIGHT = 1;
    public static final int NATIVE_MEDIA_ASPECT_RATIO_ANY = 1;

    private NativeAdOptions() {
    }

    public static final class Builder {
        public Builder setRequestMultipleImages(boolean value) { return this; }
        public Builder setAdChoicesPlacement(int value) { return this; }
        public Builder setMediaAspectRatio(int value) { return this; }
        public NativeAdOptions build() { return new NativeAdOptions(); }
    }
}
