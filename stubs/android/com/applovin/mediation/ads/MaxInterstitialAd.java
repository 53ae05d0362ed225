// Stand-in for AppLovin MAX (applovin-sdk, not served): an interstitial (see MaxFullScreenAd).
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;
import com.applovin.sdk.StandIn;

public class MaxInterstitialAd extends MaxFullScreenAd<MaxAdListener> {
    public MaxInterstitialAd(String adUnitId, Activity activity) {
        super(adUnitId, activity, StandIn.INTERSTITIAL);
    }
}
