// Stand-in for AppLovin MAX (applovin-sdk, not served): the native ad loader: loadAd renders a native ad queued through
// StandIn into the given view and hands it to the listener, else reports no fill.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.sdk.StandIn;

import standin.ads.AdScreen;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(MaxNativeAdView view) {
        AdScreen.post(() -> {
            String[] ad = (String[]) StandIn.take(StandIn.NATIVE);
            if (listener == null) {
                return;
            }
            if (ad != null) {
                view.render(ad[0], ad[1], ad[2]);
                listener.onNativeAdLoaded(view, new MaxAd() {
                    public String getAdUnitId() { return adUnitId; }
                });
            } else {
                listener.onNativeAdLoadFailed(adUnitId, StandIn.noFill());
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}
