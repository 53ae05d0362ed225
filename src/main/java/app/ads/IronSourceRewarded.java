package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoManualListener;

/**
 * Loads an IronSource rewarded video (app key "IronSourceAppID") and shows it as soon as it is
 * ready. The callback hears once: true when the video is closed after its reward, false on no
 * reward, a failed load or show, or when the format is off.
 */
public class IronSourceRewarded {
    @SuppressLint("StaticFieldLeak")
    private static IronSourceRewarded instance;
    @SuppressLint("StaticFieldLeak")
    private static Activity activity;
    AdCallback callback = null;
    boolean rewardEarned = false;

    public IronSourceRewarded(Activity activity) {
        IronSourceRewarded.activity = activity;
    }

    public static IronSourceRewarded getInstance(Activity activity) {
        IronSourceRewarded.activity = activity;
        IronSource.init(activity, PreferenceUtils.get(activity, "IronSourceAppID", "").trim(), IronSource.AD_UNIT.REWARDED_VIDEO);
        if (instance == null) {
            instance = new IronSourceRewarded(activity);
        }
        return instance;
    }

    public void show(AdCallback callback) {
        this.callback = callback;
        if (PreferenceUtils.get(activity, "IronSourceRewardedVideoAdShow", false)) {
            rewardEarned = false;
            IronSource.setLevelPlayRewardedVideoManualListener(new LevelPlayRewardedVideoManualListener() {
                @Override
                public void onAdReady(AdInfo adInfo) {
                    IronSource.showRewardedVideo();
                }

                @Override
                public void onAdLoadFailed(IronSourceError error) {
                    notifyResult(false);
                }

                @Override
                public void onAdOpened(AdInfo adInfo) {
                }

                @Override
                public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
                    notifyResult(false);
                }

                @Override
                public void onAdRewarded(Placement placement, AdInfo adInfo) {
                    rewardEarned = true;
                }

                @Override
                public void onAdClosed(AdInfo adInfo) {
                    notifyResult(rewardEarned);
                }
            });
            if (IronSource.isRewardedVideoAvailable()) {
                IronSource.showRewardedVideo();
            } else {
                IronSource.loadRewardedVideo();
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
