// Stand-in for Facebook Audience Network (audience-network-sdk, not served): an interstitial (see FullScreenAd).
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends FullScreenAd<InterstitialAdListener> {
    public InterstitialAd(Context context, String placementId) {
        super(context, placementId, StandIn.INTERSTITIAL);
    }

    @Override
    protected void displayed(InterstitialAdListener listener) {
        listener.onInterstitialDisplayed(this);
    }

    @Override
    protected void closed(InterstitialAdListener listener) {
        listener.onInterstitialDismissed(this);
    }
}
