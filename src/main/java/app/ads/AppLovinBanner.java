/*
 * Shows an AppLovin MAX adaptive banner in a caller's container, taking ad unit IDs in turn from
 * AdConstants.appLovinBannerAdModelArrayList. getInstance readies the SDK and the shared instance;
 * show checks the saved switch and the list, advances the index and posts loadBanner to the
 * container. The callback hears false when the switch is off, the list is empty or the chosen unit
 * ID is blank.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinMediationProvider;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkUtils;

public class AppLovinBanner {

    private static final String TAG = "ih";
    @SuppressLint("StaticFieldLeak")
    private static AppLovinBanner instance;
    @SuppressLint("StaticFieldLeak")
    private static Activity activity;
    AdCallback callback = null;
    /**
     * Static, so the rotation carries across calls; show moves it before each load, so with three
     * IDs and a start of 0 the loads use 1, 2, 0, 1.
     */
    public static int bannerIndex = 0;

    public AppLovinBanner(Activity activity) {
        AppLovinBanner.activity = activity;
    }

    /**
     * Each call re-runs SDK setup and points the shared activity at the caller, so later loads use
     * the most recent activity.
     */
    public static AppLovinBanner getInstance(Activity activity) {
        AppLovinBanner.activity = activity;
        AppLovinSdk.getInstance(activity).setMediationProvider(AppLovinMediationProvider.MAX);
        AppLovinSdk.initializeSdk(activity, AppLovinBanner::onSdkInitialized);

        if (instance == null) {
            instance = new AppLovinBanner(activity);
        }
        return instance;
    }


    private static void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
    }

    private void loadBanner(ViewGroup group) {
        if (!AdConstants.appLovinBannerAdModelArrayList.get(bannerIndex).trim().isEmpty()) {
            final MaxAdView adView = new MaxAdView(AdConstants.appLovinBannerAdModelArrayList.get(bannerIndex), activity);

            int width = ViewGroup.LayoutParams.MATCH_PARENT;

            //Load as an Adaptive Banner
            int heightDp = MaxAdFormat.BANNER.getAdaptiveSize(activity).getHeight();
            // The adaptive height comes in dp from the SDK and is turned into pixels for the
            // layout params.
            int heightPx = AppLovinSdkUtils.dpToPx(activity, heightDp);

            adView.setLayoutParams(new FrameLayout.LayoutParams(width, heightPx));

            adView.setExtraParameter("adaptive_banner", "true");
            adView.loadAd();

            // The listener gets this banner, the container and the new view.
            adView.setListener(new BannerAdListener(this, group, adView));
        } else {
            notifyResult(false);
        }
    }

    /**
     * Reports once per stored callback and then drops it; with none stored it does nothing.
     */
    void notifyResult(Boolean success) {
        if (callback != null) {
            callback.onResult(success);
            callback = null;
        }
    }

    public void show(ViewGroup group, AdCallback c) {
        this.callback = c;
        if (PreferenceUtils.get(activity, "AppLovinBannerAdShow", false)) {
            if (!AdConstants.appLovinBannerAdModelArrayList.isEmpty()) {
                if (bannerIndex == (AdConstants.appLovinBannerAdModelArrayList.size() - 1)) {
                    bannerIndex = 0;
                } else {
                    bannerIndex = bannerIndex + 1;
                }
                // Runs loadBanner later on the UI thread through the container's queue, not inside
                // this call.
                group.post(() ->
                  loadBanner(group)
                );
            } else {
                notifyResult(false);
            }
        } else {
            notifyResult(false);
        }
    }

}
