// Stand-in for Unity Ads (unity-ads, not served): a test's own call hands the stand-in an ad for the next load;
// with none queued, every load fails with UnityAdsLoadError.NO_FILL.
package com.unity3d.ads;

public final class StandIn {
    private static int queued;

    private StandIn() {
    }

    /** Queues an ad for the next UnityAds.load (any placement). */
    public static void queueAd() {
        queued++;
    }

    /** For the stand-in's loader: true (and one fewer queued) when an ad was queued. */
    static boolean take() {
        if (queued == 0) {
            return false;
        }
        queued--;
        return true;
    }

    public static void reset() {
        queued = 0;
    }
}
