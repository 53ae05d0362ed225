// Stand-in for the IronSource SDK (ironsource mediationsdk, not served): a test's own calls hand the stand-in an ad for
// the next load of a format; with none queued, every load fails with the SDK's no-fill error.
package com.ironsource;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;

import com.ironsource.mediationsdk.model.Placement;

public final class StandIn {

    public static final String INTERSTITIAL = "interstitial";
    public static final String REWARDED_VIDEO = "rewardedVideo";
    public static final String BANNER = "banner";

    private static final Map<String, Queue<Object>> QUEUED = new HashMap<>();

    private StandIn() {
    }

    /** Queues an ad for the next IronSource.loadInterstitial. */
    public static void queueInterstitial() {
        queue(INTERSTITIAL, "Interstitial");
    }

    /** Queues an ad for the next IronSource.loadRewardedVideo; watched to the end it rewards amount of name. */
    public static void queueRewardedVideo(String rewardName, int amount) {
        queue(REWARDED_VIDEO, new Placement("DefaultRewardedVideo", rewardName, amount));
    }

    /** Queues an ad for the next IronSource.loadBanner. */
    public static void queueBanner() {
        queue(BANNER, "Banner");
    }

    public static void queue(String format, Object ad) {
        QUEUED.computeIfAbsent(format, f -> new ArrayDeque<>()).add(ad);
    }

    /** For the stand-in: the ad queued for this format, or null (no fill). */
    public static Object take(String format) {
        Queue<Object> queue = QUEUED.get(format);
        return queue == null ? null : queue.poll();
    }

    /** Drops every queued ad. */
    public static void reset() {
        QUEUED.clear();
    }
}
