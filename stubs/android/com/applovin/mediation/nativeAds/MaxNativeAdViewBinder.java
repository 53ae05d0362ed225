// Stand-in for AppLovin MAX (applovin-sdk, not served): tells the native ad view which child views take which asset.
package com.applovin.mediation.nativeAds;

import android.view.View;

public final class MaxNativeAdViewBinder {
    final View mainView;
    /**
     * MaxNativeAdView reads only the title, body and call-to-action ids. The icon, media, options
     * and star-rating ids are stored but never filled with an asset, unlike the real SDK.
     */
    final int titleTextViewId, bodyTextViewId, iconImageViewId, mediaContentViewGroupId,
            optionsContentViewGroupId, starRatingContentViewGroupId, callToActionButtonId;

    private MaxNativeAdViewBinder(Builder b) {
        mainView = b.mainView;
        titleTextViewId = b.titleTextViewId;
        bodyTextViewId = b.bodyTextViewId;
        iconImageViewId = b.iconImageViewId;
        mediaContentViewGroupId = b.mediaContentViewGroupId;
        optionsContentViewGroupId = b.optionsContentViewGroupId;
        starRatingContentViewGroupId = b.starRatingContentViewGroupId;
        callToActionButtonId = b.callToActionButtonId;
    }

    public static final class Builder {
        private final View mainView;
        private int titleTextViewId, bodyTextViewId, iconImageViewId, mediaContentViewGroupId,
                optionsContentViewGroupId, starRatingContentViewGroupId, callToActionButtonId;

        public Builder(View mainView) {
            this.mainView = mainView;
        }

        public Builder setTitleTextViewId(int id) { titleTextViewId = id; return this; }
        public Builder setBodyTextViewId(int id) { bodyTextViewId = id; return this; }
        public Builder setIconImageViewId(int id) { iconImageViewId = id; return this; }
        public Builder setMediaContentViewGroupId(int id) { mediaContentViewGroupId = id; return this; }
        public Builder setOptionsContentViewGroupId(int id) { optionsContentViewGroupId = id; return this; }
        public Builder setStarRatingContentViewGroupId(int id) { starRatingContentViewGroupId = id; return this; }
        public Builder setCallToActionButtonId(int id) { callToActionButtonId = id; return this; }
        public MaxNativeAdViewBinder build() { return new MaxNativeAdViewBinder(this); }
    }
}
