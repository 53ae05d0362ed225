// Stand-in for AppLovin MAX (applovin-sdk, not served): the reward of a rewarded ad.
package com.applovin.mediation;

public interface MaxReward {
    String getLabel();
    int getAmount();
}
