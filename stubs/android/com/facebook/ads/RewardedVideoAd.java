// Stand-in for Facebook Audience Network (audience-network-sdk, not served): a rewarded video (see FullScreenAd);
// watched to the close, it completes before it reports the close.
package com.facebook.ads;

import android.content.Context;

public class RewardedVideoAd extends FullScreenAd<RewardedVideoAdListener> {
    public RewardedVideoAd(Context context, String placementId) {
        super(context, placementId, StandIn.REWARDED_VIDEO);
    }

    @Override
    protected void displayed(RewardedVideoAdListener listener) {
    }

    @Override
    protected void closed(RewardedVideoAdListener listener) {
        listener.onRewardedVideoCompleted();
        listener.onRewardedVideoClosed();
    }
}
