/*
 * Runs one rewarded interstitial per show call. show picks the next placement and builds a
 * RewardedInterstitialAd. Its listener shows the ad once it loads, records completion in
 * rewardEarned, and reports through notifyResult when the ad is closed, fails or cannot be shown.
 * The singleton and its static Activity are shared by all callers. callback and rewardEarned hold
 * one request's state, which the next show call overwrites.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.RewardedInterstitialAd;
import com.facebook.ads.RewardedInterstitialAdListener;

/**
 * Loads the next Facebook rewarded interstitial placement of AdConstants.facebookRewardedInterstitialAdModelArrayList
 * and shows it as soon as it loads. The callback hears once: true when the ad is closed after it
 * completed, false otherwise, on a failed load or show, or when the format is off.
 */
public class FacebookRewardedInterstitial {
    @SuppressLint("StaticFieldLeak")
    private static FacebookRewardedInterstitial instance;
    @SuppressLint("StaticFieldLeak")
    private static Activity activity;
    AdCallback callback = null;
    boolean rewardEarned = false;
    public static int currentIndex = 0;

    public FacebookRewardedInterstitial(Activity activity) {
        FacebookRewardedInterstitial.activity = activity;
    }

    public static FacebookRewardedInterstitial getInstance(Activity activity) {
        FacebookRewardedInterstitial.activity = activity;
        // AudienceNetworkAds.initialize runs on every call, not only when the instance is first
        // created.
        AudienceNetworkAds.initialize(activity);
        if (instance == null) {
            instance = new FacebookRewardedInterstitial(activity);
        }
        return instance;
    }

    public void show(AdCallback callback) {
        this.callback = callback;
        if (PreferenceUtils.get(activity, "FacebookRewardedInterstitialAdShow", false) && !AdConstants.facebookRewardedInterstitialAdModelArrayList.isEmpty()) {
            // The index advances before use and wraps. With 3 placements and the index at 1,
            // successive shows use 2, 0, 1. The >= also resets an index left past the end of a
            // shorter list.
            if (currentIndex >= AdConstants.facebookRewardedInterstitialAdModelArrayList.size() - 1) {
                currentIndex = 0;
            } else {
                currentIndex++;
            }
            // Reset before loading, so this request starts with no reward recorded.
            rewardEarned = false;
            RewardedInterstitialAd rewardedInterstitialAd = new RewardedInterstitialAd(activity, AdConstants.facebookRewardedInterstitialAdModelArrayList.get(currentIndex).trim());
            rewardedInterstitialAd.loadAd(rewardedInterstitialAd.buildLoadAdConfig().withAdListener(new RewardedInterstitialAdListener() {
                @Override
                public void onRewardedInterstitialCompleted() {
                    rewardEarned = true;
                }

                @Override
                public void onRewardedInterstitialClosed() {
                    rewardedInterstitialAd.destroy();
                    // Reports true only if onRewardedInterstitialCompleted ran before the close;
                    // an ad closed early reports false.
                    notifyResult(rewardEarned);
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    rewardedInterstitialAd.destroy();
                    notifyResult(false);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // show() returning false means the loaded ad could not be displayed, so
                    // failure is reported here.
                    if (!rewardedInterstitialAd.show()) {
                        notifyResult(false);
                    }
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            }).build());
        } else {
            // The format is switched off or has no placements: this fails at once and leaves
            // currentIndex unchanged.
            notifyResult(false);
        }
    }

    /**
     * Delivers at most one result per show call, since the callback is cleared after use.
     */
    void notifyResult(Boolean result) {
        if (callback != null) {
            callback.onResult(result);
            callback = null;
        }
    }
}
