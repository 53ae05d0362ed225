// Stand-in for AppLovin MAX (applovin-sdk, not served): a test's own calls hand the stand-in an ad for the next load
// of a format; with none queued, every load fails with MAX's no-fill error (code 204).
package com.applovin.sdk;

import com.applovin.mediation.MaxError;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;

public final class StandIn {
    public static final String NATIVE = "native";
    public static final String BANNER = "banner";
    public static final String INTERSTITIAL = "interstitial";
    public static final String REWARDED = "rewarded";

    private static final Map<String, Queue<Object>> QUEUED = new HashMap<>();

    private StandIn() {
    }

    /** Queues a native ad (title, body, call to action, advertiser) for the next MaxNativeAdLoader load. */
    public static void queueNativeAd(String title, String body, String callToAction, String advertiser) {
        queue(NATIVE, new String[]{title, body, callToAction, advertiser});
    }

    /** Queues an ad for the next MaxInterstitialAd load. */
    public static void queueInterstitialAd() {
        queue(INTERSTITIAL, "Interstitial ad");
    }

    /** Queues an ad for the next MaxRewardedAd load; it rewards amount of label when watched. */
    public static void queueRewardedAd(String label, int amount) {
        queue(REWARDED, new com.applovin.mediation.MaxReward() {
            public String getLabel() { return label; }
            public int getAmount() { return amount; }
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

    public static MaxError noFill() {
        return new MaxError() {
            public int getCode() { return MaxError.NO_FILL; }
            public String getMessage() { return "No Fill"; }
        };
    }

    public static void reset() {
        QUEUED.clear();
    }
}
