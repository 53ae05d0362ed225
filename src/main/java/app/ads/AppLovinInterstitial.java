package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinMediationProvider;
import com.applovin.sdk.AppLovinSdk;

/**
 * Loads the next AppLovin MAX interstitial unit of AdConstants.appLovinInterstitialAdModelArrayList
 * and shows it as soon as it is ready. The callback hears once: true when the ad is hidden, false on
 * a failed load or display, or when the format is off.
 */
public class AppLovinInterstitial {
    @SuppressLint("StaticFieldLeak")
    private static AppLovinInterstitial instance;
    @SuppressLint("StaticFieldLeak")
    private static Activity activity;
    AdCallback callback = null;
    public static int currentIndex = 0;

    public AppLovinInterstitial(Activity activity) {
        AppLovinInterstitial.activity = activity;
    }

    public static AppLovinInterstitial getInstance(Activity activity) {
        AppLovinInterstitial.activity = activity;
        AppLovinSdk.getInstance(activity).setMediationProvider(AppLovinMediationProvider.MAX);
        AppLovinSdk.initializeSdk(activity, configuration -> {
        });
        if (instance == null) {
            instance = new AppLovinInterstitial(activity);
        }
        return instance;
    }

    public void show(AdCallback callback) {
        this.callback = callback;
        if (PreferenceUtils.get(activity, "AppLovinInterstitialAdShow", false) && !AdConstants.appLovinInterstitialAdModelArrayList.isEmpty()) {
            if (currentIndex >= AdConstants.appLovinInterstitialAdModelArrayList.size() - 1) {
                currentIndex = 0;
            } else {
                currentIndex++;
            }
            MaxInterstitialAd interstitialAd = new MaxInterstitialAd(AdConstants.appLovinInterstitialAdModelArrayList.get(currentIndex).trim(), activity);
            interstitialAd.setListener(new MaxAdListener() {
                @Override
                public void onAdLoaded(MaxAd ad) {
                    interstitialAd.showAd();
                }

                @Override
                public void onAdDisplayed(MaxAd ad) {
                }

                @Override
                public void onAdHidden(MaxAd ad) {
                    interstitialAd.destroy();
                    notifyResult(true);
                }

                @Override
                public void onAdClicked(MaxAd ad) {
                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {
                    notifyResult(false);
                }

                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                    notifyResult(false);
                }
            });
            interstitialAd.loadAd();
        } else {
            notifyResult(false);
        }
    }

    /**
     * Delivers at most one result per show call, since the callback is cleared before it is called,
     * so a callback stored during the call (a retry) stays.
     */
    void notifyResult(Boolean result) {
        if (callback != null) {
            AdCallback c = callback;
            callback = null;
            c.onResult(result);
        }
    }
}
