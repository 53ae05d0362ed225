// Stand-in for the IronSource SDK (not served): init completes at once; loadInterstitial, loadRewardedVideo and
// loadBanner take an ad queued through com.ironsource.StandIn, else fail with the SDK's no-fill error; a
// loaded full-screen ad shows over the activity given to init (standin.ads.AdScreen) until it is closed.
package com.ironsource.mediationsdk;

import android.app.Activity;

import com.ironsource.StandIn;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoManualListener;

import standin.ads.AdScreen;

public final class IronSource {

    public enum AD_UNIT { REWARDED_VIDEO, INTERSTITIAL, OFFERWALL, BANNER }

    private static Activity activity;
    private static String appKey;
    private static LevelPlayInterstitialListener interstitialListener;
    private static LevelPlayRewardedVideoManualListener rewardedListener;
    private static AdInfo interstitial;
    private static Placement rewardedVideo;

    private IronSource() {
    }

    /**
     * The ad units are ignored here, so loads of every format work whether listed or not; the SDK
     * initializes only the units passed in.
     */
    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
        IronSource.activity = activity;
        IronSource.appKey = appKey;
    }

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void setLevelPlayRewardedVideoManualListener(LevelPlayRewardedVideoManualListener listener) {
        rewardedListener = listener;
    }

    public static void loadInterstitial() {
        AdScreen.post(() -> {
            LevelPlayInterstitialListener listener = interstitialListener;
            if (StandIn.take(StandIn.INTERSTITIAL) != null) {
                interstitial = new AdInfo(appKey);
                if (listener != null) {
                    listener.onAdReady(interstitial);
                }
            } else if (listener != null) {
                listener.onAdLoadFailed(noFill());
            }
        });
    }

    public static boolean isInterstitialReady() {
        return interstitial != null;
    }

    public static void showInterstitial() {
        AdInfo ad = interstitial;
        LevelPlayInterstitialListener listener = interstitialListener;
        interstitial = null;
        if (ad == null || !AdScreen.show(activity, "IronSource interstitial", () -> {
            listener.onAdOpened(ad);
            listener.onAdShowSucceeded(ad);
        }, () -> listener.onAdClosed(ad))) {
            AdScreen.post(() -> {
                if (listener != null) {
                    listener.onAdShowFailed(noFill(), ad);
                }
            });
        }
    }

    public static void loadRewardedVideo() {
        AdScreen.post(() -> {
            LevelPlayRewardedVideoManualListener listener = rewardedListener;
            Object placement = StandIn.take(StandIn.REWARDED_VIDEO);
            if (placement != null) {
                rewardedVideo = (Placement) placement;
                if (listener != null) {
                    listener.onAdReady(new AdInfo(appKey));
                }
            } else if (listener != null) {
                listener.onAdLoadFailed(noFill());
            }
        });
    }

    public static boolean isRewardedVideoAvailable() {
        return rewardedVideo != null;
    }

    /** Watched to the close: the reward is reported, then the close. */
    public static void showRewardedVideo() {
        Placement placement = rewardedVideo;
        LevelPlayRewardedVideoManualListener listener = rewardedListener;
        AdInfo ad = new AdInfo(appKey);
        rewardedVideo = null;
        if (placement == null || !AdScreen.show(activity, "IronSource rewarded video", () -> listener.onAdOpened(ad), () -> {
            listener.onAdRewarded(placement, ad);
            listener.onAdClosed(ad);
        })) {
            AdScreen.post(() -> {
                if (listener != null) {
                    listener.onAdShowFailed(noFill(), ad);
                }
            });
        }
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
        AdScreen.post(() -> {
            LevelPlayBannerListener listener = banner.getLevelPlayBannerListener();
            if (banner.isDestroyed()) {
                return;
            }
            if (StandIn.take(StandIn.BANNER) != null) {
                banner.showLoaded("IronSource banner");
                if (listener != null) {
                    listener.onAdLoaded(new AdInfo(appKey));
                }
            } else if (listener != null) {
                listener.onAdLoadFailed(new IronSourceError(IronSourceError.ERROR_BN_LOAD_NO_FILL, "No fill"));
            }
        });
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
        banner.destroy();
    }

    private static IronSourceError noFill() {
        return new IronSourceError(IronSourceError.ERROR_CODE_NO_ADS_TO_SHOW, "No ads to show");
    }
}
