package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinMediationProvider;
import com.applovin.sdk.AppLovinSdk;

/**
 * Loads the next AppLovin MAX rewarded unit of AdConstants.appLovinRewardedAdModelArrayList and
 * shows it as soon as it is ready. The callback hears once: true when the ad is hidden after its
 * reward, false on no reward, a failed load or display, or when the format is off.
 */
public class AppLovinRewarded {
    @SuppressLint("StaticFieldLeak")
    private static AppLovinRewarded instance;
    @SuppressLint("StaticFieldLeak")
    private static Activity activity;
    AdCallback callback = null;
    boolean rewardEarned = false;
    public static int currentIndex = 0;

    public AppLovinRewarded(Activity activity) {
        AppLovinRewarded.activity = activity;
    }

    public static AppLovinRewarded getInstance(Activity activity) {
        AppLovinRewarded.activity = activity;
        AppLovinSdk.getInstance(activity).setMediationProvider(AppLovinMediationProvider.MAX);
        AppLovinSdk.initializeSdk(activity, configuration -> {
        });
        if (instance == null) {
            instance = new AppLovinRewarded(activity);
        }
        return instance;
    }

    public void show(AdCallback callback) {
        this.callback = callback;
        if (PreferenceUtils.get(activity, "AppLovinRewardedVideoAdShow", false) && !AdConstants.appLovinRewardedAdModelArrayList.isEmpty()) {
            if (currentIndex >= AdConstants.appLovinRewardedAdModelArrayList.size() - 1) {
                currentIndex = 0;
            } else {
                currentIndex++;
            }
            rewardEarned = false;
            MaxRewardedAd rewardedAd = MaxRewardedAd.getInstance(AdConstants.appLovinRewardedAdModelArrayList.get(currentIndex).trim(), activity);
            rewardedAd.setListener(new MaxRewardedAdListener() {
                @Override
                public void onUserRewarded(MaxAd ad, MaxReward reward) {
                    rewardEarned = true;
                }

                @Override
                public void onAdLoaded(MaxAd ad) {
                    rewardedAd.showAd();
                }

                @Override
                public void onAdDisplayed(MaxAd ad) {
                }

                @Override
                public void onAdHidden(MaxAd ad) {
                    notifyResult(rewardEarned);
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
            rewardedAd.loadAd();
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
