package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.facebook.shimmer.config.monitor.AppSettingActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

/**
 * Loads the next Unity rewarded placement of AdConstants.unityRewardedArrayList and shows it once
 * loaded. The callback hears once: true when the video completes, false when it is skipped, fails
 * to load or show, or when the format is off.
 */
public class UnityRewarded {
    @SuppressLint("StaticFieldLeak")
    private static UnityRewarded instance;
    @SuppressLint("StaticFieldLeak")
    private static Activity activity;
    AdCallback callback = null;
    int adIndex = 0;

    public UnityRewarded(Activity activity) {
        UnityRewarded.activity = activity;
    }

    public static UnityRewarded getInstance(Activity activity) {
        UnityRewarded.activity = activity;
        UnityAds.initialize(activity, AdConstants.UNITY_APP_ID, AppSettingActivity.DEBUG);
        if (instance == null) {
            instance = new UnityRewarded(activity);
        }
        return instance;
    }

    public void show(AdCallback callback) {
        this.callback = callback;
        if (PreferenceUtils.get(activity, "UnityRewardedVideoAdShow", false) && !AdConstants.unityRewardedArrayList.isEmpty() && UnityAds.isInitialized()) {
            if (adIndex >= AdConstants.unityRewardedArrayList.size() - 1) {
                adIndex = 0;
            } else {
                adIndex = adIndex + 1;
            }
            String placement = AdConstants.unityRewardedArrayList.get(adIndex);
            UnityAds.load(placement, new IUnityAdsLoadListener() {
                @Override
                public void onUnityAdsAdLoaded(String placementId) {
                    UnityAds.show(activity, placementId, new UnityAdsShowOptions(), new IUnityAdsShowListener() {
                        @Override
                        public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                            notifyResult(false);
                        }

                        @Override
                        public void onUnityAdsShowStart(String placementId) {
                        }

                        @Override
                        public void onUnityAdsShowClick(String placementId) {
                        }

                        @Override
                        public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                            // Only a video watched to the end earns the reward.
                            notifyResult(state == UnityAds.UnityAdsShowCompletionState.COMPLETED);
                        }
                    });
                }

                @Override
                public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                    notifyResult(false);
                }
            });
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
