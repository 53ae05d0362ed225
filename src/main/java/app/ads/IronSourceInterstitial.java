package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

/**
 * Loads an IronSource interstitial (app key "IronSourceAppID") and shows it as soon as it is ready.
 * The callback hears once: true when the ad is closed, false on a failed load or show, or when the
 * format is off.
 */
public class IronSourceInterstitial {
    @SuppressLint("StaticFieldLeak")
    private static IronSourceInterstitial instance;
    @SuppressLint("StaticFieldLeak")
    private static Activity activity;
    AdCallback callback = null;

    public IronSourceInterstitial(Activity activity) {
        IronSourceInterstitial.activity = activity;
    }

    public static IronSourceInterstitial getInstance(Activity activity) {
        IronSourceInterstitial.activity = activity;
        IronSource.init(activity, PreferenceUtils.get(activity, "IronSourceAppID", "").trim(), IronSource.AD_UNIT.INTERSTITIAL);
        if (instance == null) {
            instance = new IronSourceInterstitial(activity);
        }
        return instance;
    }

    public void show(AdCallback callback) {
        this.callback = callback;
        if (PreferenceUtils.get(activity, "IronSourceInterstitialAdShow", false)) {
            IronSource.setLevelPlayInterstitialListener(new LevelPlayInterstitialListener() {
                @Override
                public void onAdReady(AdInfo adInfo) {
                    IronSource.showInterstitial();
                }

                @Override
                public void onAdLoadFailed(IronSourceError error) {
                    notifyResult(false);
                }

                @Override
                public void onAdOpened(AdInfo adInfo) {
                }

                @Override
                public void onAdShowSucceeded(AdInfo adInfo) {
                }

                @Override
                public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
                    notifyResult(false);
                }

                @Override
                public void onAdClosed(AdInfo adInfo) {
                    notifyResult(true);
                }
            });
            if (IronSource.isInterstitialReady()) {
                IronSource.showInterstitial();
            } else {
                IronSource.loadInterstitial();
            }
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
