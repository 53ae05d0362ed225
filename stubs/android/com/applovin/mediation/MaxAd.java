// Stand-in for AppLovin MAX (applovin-sdk, not served): a loaded ad.
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();
}
