// Stand-in for Google Mobile Ads (play-services-ads, not served): an Ad Manager interstitial (same queue as InterstitialAd).
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.StandIn;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import standin.ads.AdScreen;

public class AdManagerInterstitialAd extends InterstitialAd {

    protected AdManagerInterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    /**
     * Takes a StandIn-queued interstitial instead of a network request, as the real SDK makes.
     */
    public static void load(Context context, String adUnitId, AdManagerAdRequest request,
                            AdManagerInterstitialAdLoadCallback callback) {
        AdScreen.post(() -> {
            if (StandIn.take(StandIn.INTERSTITIAL) != null) {
                callback.onAdLoaded(new AdManagerInterstitialAd(adUnitId));
            } else {
                callback.onAdFailedToLoad(StandIn.noFill());
            }
        });
    }
}
