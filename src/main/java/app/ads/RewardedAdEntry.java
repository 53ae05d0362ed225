/*
 * Pairs a string ID with a rewarded ad; the fields are package-visible and non-final, and the
 * getters give read access.
 */
package app.ads;

import com.google.android.gms.ads.rewarded.RewardedAd;

public class RewardedAdEntry {
    String id;
    RewardedAd rewardedAd;

    public RewardedAdEntry(String id, RewardedAd ad) {
        this.id = id;
        this.rewardedAd = ad;
    }

    public String getId() {
        return id;
    }

    public RewardedAd getRewardedAd() {
        return rewardedAd;
    }
}
