// Stand-in for Facebook Audience Network (audience-network-sdk, not served): a test's own calls hand the stand-in
// an ad for the next load of a format; with none queued, every load fails with AdError.NO_FILL.
package com.facebook.ads;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;

public final class StandIn {
    public static final String NATIVE_BANNER = "nativeBanner";
    public static final String NATIVE = "native";
    public static final String BANNER = "banner";
    public static final String INTERSTITIAL = "interstitial";
    public static final String REWARDED_VIDEO = "rewardedVideo";
    public static final String REWARDED_INTERSTITIAL = "rewardedInterstitial";

    private static final Map<String, Queue<Object>> QUEUED = new HashMap<>();

    private StandIn() {
    }

    /** Queues a native banner ad for the next NativeBannerAd load. */
    public static void queueNativeBannerAd(String headline, String body, String socialContext, String callToAction) {
        queue(NATIVE_BANNER, new String[]{headline, body, socialContext, callToAction});
    }

    /** Queues a native ad for the next NativeAd load. */
    public static void queueNativeAd(String headline, String body, String socialContext, String callToAction) {
        queue(NATIVE, new String[]{headline, body, socialContext, callToAction});
    }

    /** Queues an ad for the next load of AdView (BANNER), InterstitialAd, RewardedVideoAd or RewardedInterstitialAd. */
    public static void queueAd(String format) {
        queue(format, format);
    }

    public static void queue(String format, Object ad) {
        QUEUED.computeIfAbsent(format, f -> new ArrayDeque<>()).add(ad);
    }

    /** For the stand-in's loaders: the ad queued for this format, or null (no fill). */
    public static Object take(String format) {
        Queue<Object> queue = QUEUED.get(format);
        return queue == null ? null : queue.poll();
    }

    public static void reset() {
        QUEUED.clear();
    }
}
