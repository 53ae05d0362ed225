// Stand-in for AppLovin MAX (applovin-sdk, not served): mediation provider names.
package com.applovin.sdk;

public final class AppLovinMediationProvider {
    public static final String MAX = "max";
}
