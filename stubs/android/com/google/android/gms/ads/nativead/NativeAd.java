// Stand-in for Google Mobile Ads (play-services-ads, not served): a native ad with the fields a test hands to StandIn; its media is
// an image (the icon, if any), no video.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoController;

public class NativeAd {
    private final String headline;
    private final String body;
    private final String callToAction;
    private final String advertiser;
    private final String store;
    private final Double starRating;
    private final Image icon;
    private final MediaContent mediaContent;

    /** Made by com.google.android.gms.ads.StandIn. */
    public NativeAd(String headline, String body, String callToAction, String advertiser, String store,
                    Double starRating, Drawable icon) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.advertiser = advertiser;
        this.store = store;
        this.starRating = starRating;
        this.icon = icon == null ? null : new Image() {
            public Drawable getDrawable() { return icon; }
        };
        VideoController videoController = new VideoController(false);
        this.mediaContent = new MediaContent() {
            public VideoController getVideoController() { return videoController; }
            public boolean hasVideoContent() { return false; }
            public Drawable getMainImage() { return icon; }
        };
    }

    public String getHeadline() { return headline; }
    public String getBody() { return body; }
    public String getCallToAction() { return callToAction; }
    public String getAdvertiser() { return advertiser; }
    public String getStore() { return store; }
    public Double getStarRating() { return starRating; }
    public Image getIcon() { return icon; }
    public MediaContent getMediaContent() { return mediaContent; }

    /**
     * Does nothing here, while the SDK's destroy releases the ad's resources.
     */
    public void destroy() {
    }

    /**
     * The SDK's Image also gives a URI and scale; this one gives only the drawable.
     */
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
