// Stand-in for Google Mobile Ads (play-services-ads, not served): an interstitial: the load takes an ad queued through StandIn,
// else fails with no fill.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.StandIn;

import standin.ads.AdScreen;

public class InterstitialAd extends FullScreenAd {

    protected InterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        AdScreen.post(() -> {
            if (StandIn.take(StandIn.INTERSTITIAL) != null) {
                callback.onAdLoaded(new InterstitialAd(adUnitId));
            } else {
                callback.onAdFailedToLoad(StandIn.noFill());
            }
        });
    }

    public void show(Activity activity) {
        showAd(activity, () -> { });
    }
}
