// Stand-in for Google Mobile Ads (play-services-ads, not served): a test's own calls hand the stand-in an ad for the
// next load of a format; with none queued, every load fails with the SDK's no-fill error (code 3).
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;

public final class StandIn {

    public static final String NATIVE = "native";
    public static final String INTERSTITIAL = "interstitial";
    public static final String REWARDED = "rewarded";
    public static final String APP_OPEN = "appOpen";
    public static final String BANNER = "banner";
    public static final String REWARDED_INTERSTITIAL = "rewardedInterstitial";

    private static final Map<String, Queue<Object>> QUEUED = new HashMap<>();

    private StandIn() {
    }

    /** Queues a native ad for the next native load (AdLoader). */
    public static void queueNativeAd(String headline, String body, String callToAction) {
        queueNativeAd(headline, body, callToAction, null, null, null, null);
    }

    public static void queueNativeAd(String headline, String body, String callToAction, String advertiser,
                                     String store, Double starRating, Drawable icon) {
        queue(NATIVE, new NativeAd(headline, body, callToAction, advertiser, store, starRating, icon));
    }

    /** Queues an ad for the next InterstitialAd / AdManagerInterstitialAd load. */
    public static void queueInterstitialAd() {
        queue(INTERSTITIAL, "Interstitial ad");
    }

    /** Queues an ad for the next RewardedAd load; it rewards amount of type when watched. */
    public static void queueRewardedAd(int amount, String type) {
        queue(REWARDED, new com.google.android.gms.ads.rewarded.RewardItem() {
            public int getAmount() { return amount; }
            public String getType() { return type; }
        });
    }

    /** Queues an ad for the next AppOpenAd load. */
    public static void queueAppOpenAd() {
        queue(APP_OPEN, "App open ad");
    }

    /** Queues a banner for the next AdView / AdManagerAdView load. */
    public static void queueBannerAd() {
        queue(BANNER, "Banner ad");
    }

    /** Queues an ad for the next RewardedInterstitialAd load; it rewards amount of type when watched. */
    public static void queueRewardedInterstitialAd(int amount, String type) {
        queue(REWARDED_INTERSTITIAL, new com.google.android.gms.ads.rewarded.RewardItem() {
            public int getAmount() { return amount; }
            public String getType() { return type; }
        });
    }

    public static void queue(String format, Object ad) {
        QUEUED.computeIfAbsent(format, f -> new ArrayDeque<>()).add(ad);
    }

    /** For the stand-in's loaders: the ad queued for this format, or null (no fill). */
    public static Object take(String format) {
        Queue<Object> queue = QUEUED.get(format);
        return queue == null ? null : queue.poll();
    }

    /** For the stand-in's loaders: the error a load answers when nothing fills it. */
    public static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", MobileAds.ERROR_DOMAIN);
    }

    /** Drops every queued ad. */
    public static void reset() {
        QUEUED.clear();
    }
}
