// Stand-in for AppLovin MAX (applovin-sdk, not served): the configuration handed to the init listener.
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
}
