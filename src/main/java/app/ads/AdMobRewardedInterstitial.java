/*
 * Shows a rewarded interstitial on demand. getInstance rebinds the shared activity and starts
 * MobileAds initialization on every call. show then stores the callback, picks the next ad unit
 * and loads it. The load callback attaches the full-screen callback and shows the ad at once, and
 * every outcome goes through notifyResult. The activity and the unit index are static and shared
 * by all callers, while the callback and reward flag sit on the single instance.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

/**
 * Loads the next AdMob rewarded interstitial unit of AdConstants.adMobRewardedInterstitialAdModelArrayList
 * and shows it as soon as it arrives. The callback hears once: true when the ad is dismissed after
 * its reward, false on no reward, a failed load or show, or when the format is off.
 */
public class AdMobRewardedInterstitial {
    @SuppressLint("StaticFieldLeak")
    private static AdMobRewardedInterstitial instance;
    @SuppressLint("StaticFieldLeak")
    private static Activity activity;
    InterstitialCallback callback = null;
    boolean rewardEarned = false;
    /**
     * Advanced before each load, so with two or more units the first show uses index 1; with one
     * unit it stays 0.
     */
    public static int currentIndex = 0;

    public AdMobRewardedInterstitial(Activity activity) {
        AdMobRewardedInterstitial.activity = activity;
    }

    public static AdMobRewardedInterstitial getInstance(Activity activity) {
        AdMobRewardedInterstitial.activity = activity;
        MobileAds.initialize(activity, initializationStatus -> {
        });
        if (instance == null) {
            instance = new AdMobRewardedInterstitial(activity);
        }
        return instance;
    }

    public void show(InterstitialCallback callback) {
        // Stored before the checks so the disabled or empty case still reports false; a second
        // show before a result replaces the earlier callback.
        this.callback = callback;
        if (PreferenceUtils.get(activity, "AdMobRewardedInterstitialAdShow", false) && !AdConstants.adMobRewardedInterstitialAdModelArrayList.isEmpty()) {
            // Using >= also resets an index left past the end by a shorter list, e.g. index 5 with
            // 3 units becomes 0.
            if (currentIndex >= AdConstants.adMobRewardedInterstitialAdModelArrayList.size() - 1) {
                currentIndex = 0;
            } else {
                currentIndex++;
            }
            // Reset before each load so a reward from an earlier ad cannot count for this one.
            rewardEarned = false;
            RewardedInterstitialAd.load(activity, AdConstants.adMobRewardedInterstitialAdModelArrayList.get(currentIndex).trim(), AdManager.getInstance(activity).buildAdRequest(), new RewardedInterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull RewardedInterstitialAd ad) {
                    ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            notifyResult(false);
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Reports whatever the reward listener set, so closing before the
                            // reward reports false.
                            notifyResult(rewardEarned);
                        }
                    });
                    ad.show(activity, rewardItem -> rewardEarned = true);
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    notifyResult(false);
                }
            });
        } else {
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
