// Stand-in for Facebook Audience Network (audience-network-sdk, not served): a native banner ad.
package com.facebook.ads;

import android.content.Context;

public class NativeBannerAd extends NativeAdBase {
    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId, StandIn.NATIVE_BANNER);
    }
}
