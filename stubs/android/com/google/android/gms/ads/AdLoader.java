// Stand-in for Google Mobile Ads (play-services-ads, not served): the native ad loader: a load delivers a native ad queued through
// StandIn to forNativeAd's listener, else reports the no-fill error to the AdListener.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import standin.ads.AdScreen;

public class AdLoader {
    private final Builder builder;
    private boolean loading;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    public boolean isLoading() {
        return loading;
    }

    public void loadAd(AdRequest request) {
        loading = true;
        AdScreen.post(() -> {
            loading = false;
            Object ad = StandIn.take(StandIn.NATIVE);
            if (ad != null && builder.nativeListener != null) {
                builder.nativeListener.onNativeAdLoaded((NativeAd) ad);
                builder.adListener.onAdLoaded();
            } else {
                builder.adListener.onAdFailedToLoad(StandIn.noFill());
            }
        });
    }

    public static class Builder {
        private NativeAd.OnNativeAdLoadedListener nativeListener;
        private AdListener adListener = new AdListener() { };

        /**
         * The context and adUnitId are ignored here, unlike the SDK, which loads for that ad unit.
         */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        /**
         * The options are ignored here, unlike the SDK, which applies them.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
