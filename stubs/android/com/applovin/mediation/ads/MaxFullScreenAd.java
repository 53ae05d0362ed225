// Stand-in for AppLovin MAX (applovin-sdk, not served): the part shared by MaxInterstitialAd and MaxRewardedAd:
// loadAd takes an ad queued through StandIn for the format, else onAdLoadFailed with no fill; showAd puts a loaded
// ad up over the activity (standin.ads.AdScreen) and closing it hides it.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.sdk.StandIn;

import standin.ads.AdScreen;

abstract class MaxFullScreenAd<L extends MaxAdListener> {
    private final String adUnitId;
    Activity activity;
    private final String format;
    private final MaxAd ad;
    L listener;
    Object loaded;

    MaxFullScreenAd(String adUnitId, Activity activity, String format) {
        this.adUnitId = adUnitId;
        this.activity = activity;
        this.format = format;
        this.ad = new MaxAd() {
            public String getAdUnitId() { return adUnitId; }
        };
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setListener(L listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdScreen.post(() -> {
            loaded = StandIn.take(format);
            if (listener == null) {
                return;
            }
            if (loaded != null) {
                listener.onAdLoaded(ad);
            } else {
                listener.onAdLoadFailed(adUnitId, StandIn.noFill());
            }
        });
    }

    public boolean isReady() {
        return loaded != null;
    }

    public void showAd() {
        Object shown = loaded;
        L l = listener;
        loaded = null;
        if (l == null) {
            return;
        }
        if (shown == null || !AdScreen.show(activity, getClass().getSimpleName() + " " + adUnitId,
                () -> l.onAdDisplayed(ad), () -> {
                    closing(l, ad, shown);
                    l.onAdHidden(ad);
                })) {
            AdScreen.post(() -> l.onAdDisplayFailed(ad, StandIn.noFill()));
        }
    }

    void closing(L listener, MaxAd ad, Object shown) {
    }

    public void destroy() {
        listener = null;
        loaded = null;
    }
}
