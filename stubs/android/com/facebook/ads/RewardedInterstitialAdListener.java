// Stand-in for Facebook Audience Network (audience-network-sdk, not served): rewarded interstitial listener.
package com.facebook.ads;

public interface RewardedInterstitialAdListener extends AdListener {
    void onRewardedInterstitialCompleted();
    void onRewardedInterstitialClosed();
}
