// Stand-in for Google Mobile Ads (play-services-ads, not served): the part shared by its full-screen ads (interstitial, rewarded,
// app-open): show puts the ad up over the activity (standin.ads.AdScreen) and reports through the
// FullScreenContentCallback set at that time; closing it dismisses it.
package com.google.android.gms.ads;

import android.app.Activity;

import standin.ads.AdScreen;

public abstract class FullScreenAd {
    private final String adUnitId;
    private FullScreenContentCallback callback;
    private boolean shown;

    protected FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Shows the ad once; onClosed runs before the dismissal is reported. */
    protected void showAd(Activity activity, Runnable onClosed) {
        if (shown || !AdScreen.show(activity, getClass().getSimpleName() + " " + adUnitId, () -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
        }, () -> {
            onClosed.run();
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        })) {
            String message = shown ? "The ad has already been shown." : "The activity is gone.";
            AdScreen.post(() -> {
                if (callback != null) {
                    callback.onAdFailedToShowFullScreenContent(new AdError(shown ? 1 : 0, message, MobileAds.ERROR_DOMAIN));
                }
            });
            return;
        }
        shown = true;
    }
}
