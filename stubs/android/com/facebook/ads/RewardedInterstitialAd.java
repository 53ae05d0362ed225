// Stand-in for Facebook Audience Network (audience-network-sdk, not served): a rewarded interstitial (see
// FullScreenAd); watched to the close, it completes before it reports the close.
package com.facebook.ads;

import android.content.Context;

public class RewardedInterstitialAd extends FullScreenAd<RewardedInterstitialAdListener> {
    public RewardedInterstitialAd(Context context, String placementId) {
        super(context, placementId, StandIn.REWARDED_INTERSTITIAL);
    }

    @Override
    protected void displayed(RewardedInterstitialAdListener listener) {
    }

    @Override
    protected void closed(RewardedInterstitialAdListener listener) {
        listener.onRewardedInterstitialCompleted();
        listener.onRewardedInterstitialClosed();
    }
}
