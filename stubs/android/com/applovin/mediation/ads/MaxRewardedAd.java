// Stand-in for AppLovin MAX (applovin-sdk, not served): a rewarded ad (see MaxFullScreenAd), one per ad unit;
// watched to the close, it rewards before it is hidden.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.sdk.StandIn;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd extends MaxFullScreenAd<MaxRewardedAdListener> {
    private static final Map<String, MaxRewardedAd> INSTANCES = new HashMap<>();

    private MaxRewardedAd(String adUnitId, Activity activity) {
        super(adUnitId, activity, StandIn.REWARDED);
    }

    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        MaxRewardedAd ad = INSTANCES.computeIfAbsent(adUnitId, id -> new MaxRewardedAd(id, activity));
        ad.activity = activity;
        return ad;
    }

    @Override
    void closing(MaxRewardedAdListener listener, MaxAd ad, Object shown) {
        listener.onUserRewarded(ad, (MaxReward) shown);
    }
}
