/*
 * Pairs an ID string with a Google Mobile Ads RewardedAd, both reachable through getters and
 * package-visible fields.
 */
package app.ads;

import com.google.android.gms.ads.rewarded.RewardedAd;

public class RewardedAdHolder {
    String id;
    RewardedAd rewardedAd;

    public RewardedAdHolder(String id, RewardedAd rewardedAd) {
        this.id = id;
        this.rewardedAd = rewardedAd;
    }

    public String getId() {
        return id;
    }

    public RewardedAd getRewardedAd() {
        return rewardedAd;
    }
}
