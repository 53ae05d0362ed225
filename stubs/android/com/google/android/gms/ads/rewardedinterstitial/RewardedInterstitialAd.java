// Stand-in for Google Mobile Ads (play-services-ads, not served): a rewarded interstitial: the load takes an ad queued
// through StandIn, else fails with no fill; watched to the close, it rewards before the dismissal is reported.
package com.google.android.gms.ads.rewardedinterstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.StandIn;
import com.google.android.gms.ads.rewarded.RewardItem;

import standin.ads.AdScreen;

public class RewardedInterstitialAd extends FullScreenAd {
    private final RewardItem reward;

    protected RewardedInterstitialAd(String adUnitId, RewardItem reward) {
        super(adUnitId);
        this.reward = reward;
    }

    public static void load(Context context, String adUnitId, AdRequest request,
                            RewardedInterstitialAdLoadCallback callback) {
        AdScreen.post(() -> {
            Object reward = StandIn.take(StandIn.REWARDED_INTERSTITIAL);
            if (reward != null) {
                callback.onAdLoaded(new RewardedInterstitialAd(adUnitId, (RewardItem) reward));
            } else {
                callback.onAdFailedToLoad(StandIn.noFill());
            }
        });
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        showAd(activity, () -> listener.onUserEarnedReward(reward));
    }
}
