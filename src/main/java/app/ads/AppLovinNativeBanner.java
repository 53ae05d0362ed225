/*
 * Loads one AppLovin MAX native ad into a caller's ViewGroup and reports through an AdCallback
 * whether it arrived. show(ViewGroup, AdCallback) stores the callback, checks the
 * AppLovinNativeAdShow preference and the configured unit list, and stores the container. show()
 * then inflates NativeAdViewBinding, and populateNativeAd binds its views, takes the next unit in
 * rotation, starts the load and styles the views from color preferences. Early failures report
 * through notifyResult, which clears the callback field. The load listener instead calls the
 * callback it captured and puts the loaded view in that call's container.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.applovin.sdk.AppLovinMediationProvider;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

public class AppLovinNativeBanner {
    private static final String TAG = "kh";
    @SuppressLint("StaticFieldLeak")
    private static AppLovinNativeBanner instance;
    @SuppressLint("StaticFieldLeak")
    private static Activity activity;
    /**
     * Static, so the rotation position carries over across instances and getInstance calls.
     * populateNativeAd advances it before each load, so from the starting value 0 the first load
     * uses index 1 when the list has more than one entry.
     */
    public static int currentIndex = 0;
    /**
     * Set by show(ViewGroup, AdCallback) only after both of its checks pass; show() and the load
     * path read it.
     */
    ViewGroup container;
    MaxNativeAdLoader loader;
    /**
     * Overwritten by every show(ViewGroup, AdCallback) call and set to null by notifyResult after
     * one result.
     */
    AdCallback callback = null;

    /**
     * Only records the activity in the static field; the SDK setup happens in getInstance.
     */
    public AppLovinNativeBanner(Activity activity) {
        AppLovinNativeBanner.activity = activity;
    }

    /**
     * Builds a view binder over the inflated layout, starts a load for the next configured unit,
     * then applies the color preferences to the same inflated views. The styling runs whether or
     * not a load was started.
     */
    private void populateNativeAd(NativeAdViewBinding binding) {
        MaxNativeAdViewBinder nativeAdViewBinder = new MaxNativeAdViewBinder.Builder(binding.getRoot())
                .setTitleTextViewId(binding.titleText.getId())
                .setBodyTextViewId(binding.bodyText.getId())
                .setStarRatingContentViewGroupId(binding.starRatingContainer.getId())
                .setIconImageViewId(binding.iconImage.getId())
                .setOptionsContentViewGroupId(binding.optionsContainer.getId())
                .setCallToActionButtonId(binding.callToActionButton.getId())
                .build();
        // Repeats the checks in show(ViewGroup, AdCallback). Every path that does not start a load
        // reports false.
        if (PreferenceUtils.get(activity, "AppLovinNativeAdShow", false)) {
            if (!AdConstants.appLovinNativeAdModelArrayList.isEmpty()) {

                // Rotates through the configured ad units on each load
                if (currentIndex == (AdConstants.appLovinNativeAdModelArrayList.size() - 1)) {
                    // With three units, currentIndex goes 0 to 1, 1 to 2, and 2 back to 0. With
                    // one unit it stays at 0.
                    currentIndex = 0;
                } else {
                    currentIndex = currentIndex + 1;
                }

                // A unit whose id is blank after trimming starts no load and reports false. The
                // index has already moved, so the next call tries the following unit.
                if (!AdConstants.appLovinNativeAdModelArrayList.get(currentIndex).getAdUnitId().trim().isEmpty()) {
                    // The listener keeps this call's container and callback, so a later show call
                    // made before this load finishes does not take its ad or its result.
                    ViewGroup container = this.container;
                    AdCallback callback = this.callback;
                    loader = new MaxNativeAdLoader(AdConstants.appLovinNativeAdModelArrayList.get(currentIndex).getAdUnitId(), activity);
                    loader.setNativeAdListener(new MaxNativeAdListener() {
                        @Override
                        public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
                            super.onNativeAdLoadFailed(adUnitId, error);
                            // Calls the captured callback directly rather than notifyResult, so
                            // the callback field is left as it is on this path.
                            callback.onResult(false);
                        }

                        @Override
                        public void onNativeAdLoaded(@Nullable final MaxNativeAdView nativeAdView, final MaxAd ad) {
                            super.onNativeAdLoaded(nativeAdView, ad);
                            // Clears whatever the container held before adding the loaded view, so
                            // the container shows one ad at a time.
                            container.removeAllViews();
                            container.addView(nativeAdView);
                            callback.onResult(true);
                        }
                    });
                    // The MaxNativeAdView is built from the binder, so the loaded content goes
                    // into the views of this call's NativeAdViewBinding.
                    loader.loadAd(new MaxNativeAdView(nativeAdViewBinder, activity));
                } else {
                    notifyResult(false);
                }
            } else {
                notifyResult(false);
            }
        } else {
            notifyResult(false);
        }

        // Each color preference is applied only when non-empty. A value that Color.parseColor
        // cannot read throws IllegalArgumentException.
        if (!PreferenceUtils.get(activity, "AdCustomizationNativeAdTitleTextColor", "").toString().isEmpty()) {
            binding.titleText.setTextColor(Color.parseColor(PreferenceUtils.get(activity, "AdCustomizationNativeAdTitleTextColor", "").toString()));
        }

        if (!PreferenceUtils.get(activity, "AdCustomizationNativeAdDescriptionTextColor", "").toString().isEmpty()) {
            binding.bodyText.setTextColor(Color.parseColor(PreferenceUtils.get(activity, "AdCustomizationNativeAdDescriptionTextColor", "").toString()));
        }

        if (!PreferenceUtils.get(activity, "AdCustomizationNativeAdButtonTextColor", "").toString().isEmpty()) {
            binding.callToActionButton.setTextColor(Color.parseColor(PreferenceUtils.get(activity, "AdCustomizationNativeAdButtonTextColor", "").toString()));
            binding.callToActionLabel.setTextColor(Color.parseColor(PreferenceUtils.get(activity, "AdCustomizationNativeAdButtonTextColor", "").toString()));
        }

        if (!PreferenceUtils.get(activity, "AdCustomizationNativeAdButtonColor", "").toString().isEmpty()) {
            // The button color preference only decides whether these tints run. tintDrawable
            // receives the drawable, an opacity constant and a flag, not the color string.
            AdManager.getInstance(activity).tintDrawable(binding.callToActionButton.getBackground(), AdConstants.NATIVE_AD_BUTTON_COLOR_OPACITY, false);
            AdManager.getInstance(activity).tintDrawable(binding.callToActionLabel.getBackground(), AdConstants.NATIVE_AD_BUTTON_COLOR_OPACITY, false);
        }

        if (!PreferenceUtils.get(activity, "AdCustomizationNativeAdBackgroundColor", "").toString().isEmpty()) {
            AdManager.getInstance(activity).tintDrawable(binding.backgroundView.getBackground(), AdConstants.NATIVE_AD_BG_COLOR_OPACITY, true);
        }

        // The button color preference also sets the advertiser text color.
        if (!PreferenceUtils.get(activity, "AdCustomizationNativeAdButtonColor", "").toString().isEmpty()) {
            binding.advertiserText.setTextColor(Color.parseColor(PreferenceUtils.get(activity, "AdCustomizationNativeAdButtonColor", "").toString()));
        }
    }

    /**
     * Every call sets MAX as the mediation provider, calls initializeSdk again and replaces the
     * static activity, even when the instance already exists.
     */
    public static AppLovinNativeBanner getInstance(Activity activity) {
        AppLovinNativeBanner.activity = activity;

        AppLovinSdk.getInstance(activity).setMediationProvider(AppLovinMediationProvider.MAX);
        AppLovinSdk.initializeSdk(activity, configuration -> {
            AppLovinNativeBanner.onSdkInitialized(configuration);
        });

        if (instance == null) {
            instance = new AppLovinNativeBanner(activity);
        }
        return instance;
    }

    /**
     * Empty; the configuration passed by initializeSdk is not used.
     */
    private static void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
    }

    public void show() {
        // Needs the container set by show(ViewGroup, AdCallback).
        container.setVisibility(View.VISIBLE);

        // A new binding is inflated on every show, so views from an earlier call are not reused.
        NativeAdViewBinding binding = NativeAdViewBinding.inflate(LayoutInflater.from(activity));
        populateNativeAd(binding);
    }


    public void show(ViewGroup viewGroup, AdCallback callback) {
        this.callback = callback;
        // When either check fails, the container is neither stored nor made visible, and the
        // callback gets false at once.
        if (PreferenceUtils.get(activity, "AppLovinNativeAdShow", false)) {
            if (!AdConstants.appLovinNativeAdModelArrayList.isEmpty()) {
                this.container = viewGroup;
                show();
            } else {
                notifyResult(false);
            }
        } else {
            notifyResult(false);
        }
    }

    /**
     * The callback is cleared after its first call, so each show call gets at most one result. Later
     * results are dropped until show sets a new callback.
     */
    public void notifyResult(Boolean result) {
        if (callback != null) {
            callback.onResult(result);
            callback = null;
        }
    }

}
