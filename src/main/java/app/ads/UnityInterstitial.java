/*
 * Shows Unity interstitial ads placement by placement and reports one result to an AdCallback.
 * getInstance keeps a single instance and replaces the shared static activity on each call, so
 * loads and shows use the activity passed in most recently. show stores the callback; when the
 * "UnityInterstitialAd" preference is on and placements exist, loadNextAd moves to the next
 * placement, loads it and shows it once it has loaded. Every failure path and a completed show end
 * in notifyResult.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.facebook.shimmer.config.monitor.AppSettingActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

public class UnityInterstitial {
    private static final String TAG = "ua3";
    @SuppressLint("StaticFieldLeak")
    private static UnityInterstitial instance;
    @SuppressLint("StaticFieldLeak")
    private static Activity activity;
    /**
     * Index of the placement used last. It is advanced before each load and wraps to 0 after the
     * last placement.
     */
    int adIndex = 0;
    AdCallback callback = null;

    public UnityInterstitial(Activity activity) {
        UnityInterstitial.activity = activity;
    }

    /**
     * Each call runs UnityAds.initialize again and replaces the static activity, even when the
     * instance already exists.
     */
    public static UnityInterstitial getInstance(Activity activity) {
        UnityInterstitial.activity = activity;
        UnityAds.initialize(activity, AdConstants.UNITY_APP_ID);
        if (instance == null) {
            instance = new UnityInterstitial(activity);
        }
        return instance;
    }

    /**
     * Delivers at most one result per showAd call: the callback is cleared before it is called, so
     * later events such as a show failure after completion are ignored, and a callback stored
     * during the call (a retry) stays.
     */
    void notifyResult(Boolean result) {
        if (callback != null) {
            AdCallback c = callback;
            callback = null;
            c.onResult(result);
        }
    }

    private void loadNextAd() {

        // Nothing to load when there are no placements
        if (AdConstants.unityInterstitialArrayList.isEmpty()) {
            notifyResult(false);
            return;
        }

        // With three placements and adIndex 0, loads use index 1, then 2, then 0. With one
        // placement the index stays 0.
        if (adIndex == AdConstants.unityInterstitialArrayList.size() - 1) {
            adIndex = 0;
        } else {
            adIndex = adIndex + 1;
        }

        // Initialization is tried again here. If the SDK still reports that it is not initialized,
        // the result is false and nothing is loaded.
        if (!UnityAds.isInitialized()) {
            UnityAds.initialize(activity, AdConstants.UNITY_APP_ID, AppSettingActivity.DEBUG);
        }

        if (UnityAds.isInitialized()) {
            UnityAds.load(AdConstants.unityInterstitialArrayList.get(adIndex), new IUnityAdsLoadListener() {
                @Override
                public void onUnityAdsAdLoaded(String placementId) {
                    // adIndex is read again when the load callback runs, so another show call made
                    // in the meantime would change which placement is shown.
                    UnityAds.show(activity, AdConstants.unityInterstitialArrayList.get(adIndex), new UnityAdsShowOptions(), new IUnityAdsShowListener() {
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
                            notifyResult(true);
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

    public void show(AdCallback callback) {
        // Stored before any check so that every branch below, including the early false results,
        // reaches this callback through notifyResult.
        this.callback = callback;
        boolean canShow = PreferenceUtils.get(activity, "UnityInterstitialAd", false);
        if (canShow) {

            if (!AdConstants.unityInterstitialArrayList.isEmpty()) {
                loadNextAd();
            } else {
                notifyResult(false);
            }
        } else {
            notifyResult(false);
        }
    }
}
