/*
 * Fills a caller's container with an AppLovin MAX native ad in one of three layouts: full screen,
 * large or medium. Each show method stores the callback, checks the saved AppLovinNativeAdShow
 * switch and the unit list, then makes the container visible, inflates its layout binding and
 * hands it to the matching bind method. That method builds a view binder over the binding, picks
 * the next unit ID in turn, starts the load and colors the binding's views from saved
 * customization settings. All three layouts share the static activity, the static rotation index
 * and the instance's container and callback fields.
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

public class AppLovinNative {

    @SuppressLint("StaticFieldLeak")
    private static Activity activity;
    @SuppressLint("StaticFieldLeak")
    private static AppLovinNative instance;
    /**
     * Set by the show methods just before the layout is built; the bind methods read it when they
     * start a load.
     */
    ViewGroup adContainer;
    private static final String TAG = "rh";
    /**
     * Replaced on every load, so it holds only the loader of the most recent call.
     */
    MaxNativeAdLoader nativeAdLoader;
    /**
     * Holds the caller's callback until notifyCallback or a load started for that call uses it.
     */
    AdCallback callback = null;

    /**
     * Shared by the three layouts: with three unit entries and a value of 0, calls in any layout
     * use entries 1, 2, 0, 1 in turn.
     */
    public static int currentAdIndex = 0;

    /**
     * Only the static activity is set here; getInstance reassigns it on every call.
     */
    public AppLovinNative(Activity activity) {
        AppLovinNative.activity = activity;
    }

    private void showLargeLayout()
    {
        // The container is shown before the load starts, whatever the load's outcome.
        adContainer.setVisibility(View.VISIBLE);
        // Inflated without a parent; only the loaded ad view is ever added to the container.
        BigNativeAdLayout binding = BigNativeAdLayout.inflate(LayoutInflater.from(activity));
        bindLargeLayout(binding);
    }

    private void showFullScreenLayout()
    {
        adContainer.setVisibility(View.VISIBLE);
        NativeAdLayoutTwoBinding binding = NativeAdLayoutTwoBinding.inflate(LayoutInflater.from(activity));
        bindFullScreenLayout(binding);
    }

    private void showMediumLayout()
    {
        adContainer.setVisibility(View.VISIBLE);
        MediumNativeAdLayout binding = MediumNativeAdLayout.inflate(LayoutInflater.from(activity));
        bindMediumLayout(binding);
    }

    private void bindLargeLayout(BigNativeAdLayout binding)
    {
        // Maps the layout's views to the ad's parts; the MaxNativeAdView built from this binder at
        // the load is what the SDK fills.
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(binding.getRoot())
                .setTitleTextViewId(binding.title.getId())
                .setBodyTextViewId(binding.body.getId())
                .setStarRatingContentViewGroupId(binding.ratingContainer.getId())
                .setIconImageViewId(binding.icon.getId())
                .setMediaContentViewGroupId(binding.mediaContainer.getId())
                .setOptionsContentViewGroupId(binding.optionsContainer.getId())
                .setCallToActionButtonId(binding.callToAction.getId())
                .build();

        if(!AdConstants.appLovinNativeAdModelArrayList.isEmpty()) {
            // The index moves before use, wrapping from the last entry back to 0; a list of one
            // always gives 0.
            if(currentAdIndex == (AdConstants.appLovinNativeAdModelArrayList.size() - 1))
            {
                currentAdIndex = 0;
            }
            else
            {
                currentAdIndex++;
            }

            // A blank unit ID is not replaced by another entry: the call reports false instead.
            if(!AdConstants.appLovinNativeAdModelArrayList.get(currentAdIndex).getAdUnitId().trim().isEmpty())
            {
                // The listener keeps this call's container and callback, so a later show call
                // made before this load finishes does not take its ad or its result.
                ViewGroup adContainer = this.adContainer;
                AdCallback callback = this.callback;
                nativeAdLoader = new MaxNativeAdLoader(AdConstants.appLovinNativeAdModelArrayList.get(currentAdIndex).getAdUnitId(), activity);
                nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
                    @Override
                    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
                        super.onNativeAdLoadFailed(adUnitId, error);
                        // Reports to the callback captured for this call, not to whatever the
                        // field holds now.
                        callback.onResult(false);
                    }

                    @Override
                    public void onNativeAdLoaded( @Nullable MaxNativeAdView adView, MaxAd ad )
                    {
                        super.onNativeAdLoaded(adView, ad);
                        // Anything already in the container, such as an earlier ad, is removed so
                        // only this ad shows.
                        adContainer.removeAllViews();
                        adContainer.addView(adView);
                        callback.onResult(true);
                    }
                });
                // The color settings below run after the load is started, on the views of the same
                // binding whose root the binder holds.
                nativeAdLoader.loadAd(new MaxNativeAdView(binder, activity));
            }
            else
            {
                // A blank entry reports false through the stored callback and clears it.
                notifyCallback(false);
            }
        }
        else
        {
            notifyCallback(false);
        }

        // Each color setting is applied only when its saved value is non-empty; Color.parseColor
        // throws IllegalArgumentException on a saved value it cannot parse.
        if(!PreferenceUtils.get(activity, "AdCustomizationNativeAdTitleTextColor", "").toString().isEmpty())
        {
            binding.title.setTextColor(Color.parseColor(PreferenceUtils.get(activity, "AdCustomizationNativeAdTitleTextColor", "").toString()));
        }

        if(!PreferenceUtils.get(activity, "AdCustomizationNativeAdDescriptionTextColor", "").toString().isEmpty())
        {
            binding.body.setTextColor(Color.parseColor(PreferenceUtils.get(activity, "AdCustomizationNativeAdDescriptionTextColor", "").toString()));
        }

        if(!PreferenceUtils.get(activity, "AdCustomizationNativeAdButtonTextColor", "").toString().isEmpty())
        {
            binding.callToAction.setTextColor(Color.parseColor(PreferenceUtils.get(activity, "AdCustomizationNativeAdButtonTextColor", "").toString()));
            binding.secondaryButton.setTextColor(Color.parseColor(PreferenceUtils.get(activity, "AdCustomizationNativeAdButtonTextColor", "").toString()));
        }

        if(!PreferenceUtils.get(activity, "AdCustomizationNativeAdButtonColor", "").toString().isEmpty())
        {
            // Button backgrounds are tinted only when a button color is saved; tintDrawable gets
            // the drawable, the button opacity constant and a false flag.
            AdManager.getInstance(activity).tintDrawable(binding.callToAction.getBackground(), AdConstants.NATIVE_AD_BUTTON_COLOR_OPACITY, false);
            AdManager.getInstance(activity).tintDrawable(binding.secondaryButton.getBackground(), AdConstants.NATIVE_AD_BUTTON_COLOR_OPACITY, false);
        }

        if(!PreferenceUtils.get(activity, "AdCustomizationNativeAdBackgroundColor", "").toString().isEmpty())
        {
            // The background uses its own opacity constant and passes the flag as true, unlike the
            // buttons.
            AdManager.getInstance(activity).tintDrawable(binding.adBackground.getBackground(), AdConstants.NATIVE_AD_BG_COLOR_OPACITY, true);
        }

        if(!PreferenceUtils.get(activity, "AdCustomizationNativeAdButtonColor", "").toString().isEmpty())
        {
            // The ad label takes the saved button color as its text color.
            binding.adLabel.setTextColor(Color.parseColor(PreferenceUtils.get(activity, "AdCustomizationNativeAdButtonColor", "").toString()));
        }
    }

    /**
     * Same flow as bindLargeLayout for the full-screen layout. Keep the three bind methods in step when
     * changing one.
     */
    private void bindFullScreenLayout(NativeAdLayoutTwoBinding binding)
    {
        // Maps the same seven view IDs as the large layout, so the full-screen binding must expose
        // the same fields.
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(binding.getRoot())
                .setTitleTextViewId(binding.title.getId())
                .setBodyTextViewId(binding.body.getId())
                .setStarRatingContentViewGroupId(binding.ratingContainer.getId())
                .setIconImageViewId(binding.icon.getId())
                .setMediaContentViewGroupId(binding.mediaContainer.getId())
                .setOptionsContentViewGroupId(binding.optionsContainer.getId())
                .setCallToActionButtonId(binding.callToAction.getId())
                .build();

        if(!AdConstants.appLovinNativeAdModelArrayList.isEmpty()) {
            // Advances the same static index as the other layouts, so switching layout does not
            // restart the rotation.
            if(currentAdIndex == (AdConstants.appLovinNativeAdModelArrayList.size() - 1))
            {
                currentAdIndex = 0;
            }
            else
            {
                currentAdIndex++;
            }

            if(!AdConstants.appLovinNativeAdModelArrayList.get(currentAdIndex).getAdUnitId().trim().isEmpty())
            {
                // Captured for the same reason as in bindLargeLayout.
                ViewGroup adContainer = this.adContainer;
                AdCallback callback = this.callback;
                nativeAdLoader = new MaxNativeAdLoader(AdConstants.appLovinNativeAdModelArrayList.get(currentAdIndex).getAdUnitId(), activity);
                nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
                    @Override
                    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
                        super.onNativeAdLoadFailed(adUnitId, error);
                        callback.onResult(false);
                    }

                    @Override
                    public void onNativeAdLoaded( @Nullable MaxNativeAdView adView, MaxAd ad )
                    {
                        super.onNativeAdLoaded(adView, ad);
                        adContainer.removeAllViews();
                        adContainer.addView(adView);
                        callback.onResult(true);
                    }
                });
                nativeAdLoader.loadAd(new MaxNativeAdView(binder, activity));
            }
            else
            {
                notifyCallback(false);
            }
        }
        else
        {
            notifyCallback(false);
        }

        if(!PreferenceUtils.get(activity, "AdCustomizationNativeAdTitleTextColor", "").toString().isEmpty())
        {
            binding.title.setTextColor(Color.parseColor(PreferenceUtils.get(activity, "AdCustomizationNativeAdTitleTextColor", "").toString()));
        }

        if(!PreferenceUtils.get(activity, "AdCustomizationNativeAdDescriptionTextColor", "").toString().isEmpty())
        {
            binding.body.setTextColor(Color.parseColor(PreferenceUtils.get(activity, "AdCustomizationNativeAdDescriptionTextColor", "").toString()));
        }

        if(!PreferenceUtils.get(activity, "AdCustomizationNativeAdButtonTextColor", "").toString().isEmpty())
        {
            binding.callToAction.setTextColor(Color.parseColor(PreferenceUtils.get(activity, "AdCustomizationNativeAdButtonTextColor", "").toString()));
            binding.secondaryButton.setTextColor(Color.parseColor(PreferenceUtils.get(activity, "AdCustomizationNativeAdButtonTextColor", "").toString()));
        }

        if(!PreferenceUtils.get(activity, "AdCustomizationNativeAdButtonColor", "").toString().isEmpty())
        {
            AdManager.getInstance(activity).tintDrawable(binding.callToAction.getBackground(), AdConstants.NATIVE_AD_BUTTON_COLOR_OPACITY, false);
            AdManager.getInstance(activity).tintDrawable(binding.secondaryButton.getBackground(), AdConstants.NATIVE_AD_BUTTON_COLOR_OPACITY, false);
        }

        if(!PreferenceUtils.get(activity, "AdCustomizationNativeAdBackgroundColor", "").toString().isEmpty())
        {
            AdManager.getInstance(activity).tintDrawable(binding.adBackground.getBackground(), AdConstants.NATIVE_AD_BG_COLOR_OPACITY, true);
        }

        if(!PreferenceUtils.get(activity, "AdCustomizationNativeAdButtonColor", "").toString().isEmpty())
        {
            binding.adLabel.setTextColor(Color.parseColor(PreferenceUtils.get(activity, "AdCustomizationNativeAdButtonColor", "").toString()));
        }
    }

    /**
     * Same flow as bindLargeLayout for the medium layout.
     */
    private void bindMediumLayout(MediumNativeAdLayout binding)
    {
        // Same seven IDs again; the medium binding also needs secondaryButton, adBackground and
        // adLabel for the color steps below.
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(binding.getRoot())
                .setTitleTextViewId(binding.title.getId())
                .setBodyTextViewId(binding.body.getId())
                .setStarRatingContentViewGroupId(binding.ratingContainer.getId())
                .setIconImageViewId(binding.icon.getId())
                .setMediaContentViewGroupId(binding.mediaContainer.getId())
                .setOptionsContentViewGroupId(binding.optionsContainer.getId())
                .setCallToActionButtonId(binding.callToAction.getId())
                .build();

        if(!AdConstants.appLovinNativeAdModelArrayList.isEmpty()) {
            if(currentAdIndex == (AdConstants.appLovinNativeAdModelArrayList.size() - 1))
            {
                currentAdIndex = 0;
            }
            else
            {
                currentAdIndex++;
            }

            // A blank ID here also reports false through notifyCallback rather than trying the
            // next entry.
            if(!AdConstants.appLovinNativeAdModelArrayList.get(currentAdIndex).getAdUnitId().trim().isEmpty())
            {
                ViewGroup adContainer = this.adContainer;
                AdCallback callback = this.callback;
                nativeAdLoader = new MaxNativeAdLoader(AdConstants.appLovinNativeAdModelArrayList.get(currentAdIndex).getAdUnitId(), activity);
                nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
                    @Override
                    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
                        super.onNativeAdLoadFailed(adUnitId, error);
                        callback.onResult(false);
                    }

                    @Override
                    public void onNativeAdLoaded( @Nullable MaxNativeAdView adView, MaxAd ad )
                    {
                        super.onNativeAdLoaded(adView, ad);
                        adContainer.removeAllViews();
                        adContainer.addView(adView);
                        callback.onResult(true);
                    }
                });
                nativeAdLoader.loadAd(new MaxNativeAdView(binder, activity));
            }
            else
            {
                notifyCallback(false);
            }
        }
        else
        {
            notifyCallback(false);
        }

        if(!PreferenceUtils.get(activity, "AdCustomizationNativeAdTitleTextColor", "").toString().isEmpty())
        {
            binding.title.setTextColor(Color.parseColor(PreferenceUtils.get(activity, "AdCustomizationNativeAdTitleTextColor", "").toString()));
        }

        if(!PreferenceUtils.get(activity, "AdCustomizationNativeAdDescriptionTextColor", "").toString().isEmpty())
        {
            binding.body.setTextColor(Color.parseColor(PreferenceUtils.get(activity, "AdCustomizationNativeAdDescriptionTextColor", "").toString()));
        }

        if(!PreferenceUtils.get(activity, "AdCustomizationNativeAdButtonTextColor", "").toString().isEmpty())
        {
            binding.callToAction.setTextColor(Color.parseColor(PreferenceUtils.get(activity, "AdCustomizationNativeAdButtonTextColor", "").toString()));
            binding.secondaryButton.setTextColor(Color.parseColor(PreferenceUtils.get(activity, "AdCustomizationNativeAdButtonTextColor", "").toString()));
        }

        if(!PreferenceUtils.get(activity, "AdCustomizationNativeAdButtonColor", "").toString().isEmpty())
        {
            AdManager.getInstance(activity).tintDrawable(binding.callToAction.getBackground(), AdConstants.NATIVE_AD_BUTTON_COLOR_OPACITY, false);
            AdManager.getInstance(activity).tintDrawable(binding.secondaryButton.getBackground(), AdConstants.NATIVE_AD_BUTTON_COLOR_OPACITY, false);
        }

        if(!PreferenceUtils.get(activity, "AdCustomizationNativeAdBackgroundColor", "").toString().isEmpty())
        {
            AdManager.getInstance(activity).tintDrawable(binding.adBackground.getBackground(), AdConstants.NATIVE_AD_BG_COLOR_OPACITY, true);
        }

        if(!PreferenceUtils.get(activity, "AdCustomizationNativeAdButtonColor", "").toString().isEmpty())
        {
            binding.adLabel.setTextColor(Color.parseColor(PreferenceUtils.get(activity, "AdCustomizationNativeAdButtonColor", "").toString()));
        }
    }

    /**
     * Every call sets MAX as the mediation provider, starts SDK initialization again and repoints
     * the shared activity; the instance itself is built only once.
     */
    public static AppLovinNative getInstance(Activity activity) {
        AppLovinNative.activity = activity;
        AppLovinSdk.getInstance(activity).setMediationProvider(AppLovinMediationProvider.MAX);
        AppLovinSdk.initializeSdk(activity, configuration -> onSdkInitialized(configuration));
        if (instance == null) {
            instance = new AppLovinNative(activity);
        }
        return instance;
    }

    /**
     * The callback is stored before the checks, so a disabled switch or an empty list reports
     * false to this call's callback at once.
     */
    public void showFullScreen(ViewGroup container, AdCallback callback) {
        this.callback = callback;
        if (PreferenceUtils.get(activity, "AppLovinNativeAdShow", false)) {
            if (!AdConstants.appLovinNativeAdModelArrayList.isEmpty()) {
                this.adContainer = container;
                showFullScreenLayout();
            } else {
                notifyCallback(false);
            }
        } else {
            notifyCallback(false);
        }
    }

    /**
     * Same checks as showFullScreen; only the inflated layout differs.
     */
    public void showLarge(ViewGroup container, AdCallback callback) {
        this.callback = callback;
        if (PreferenceUtils.get(activity, "AppLovinNativeAdShow", false)) {
            if (!AdConstants.appLovinNativeAdModelArrayList.isEmpty()) {
                this.adContainer = container;
                showLargeLayout();
            } else {
                notifyCallback(false);
            }
        } else {
            notifyCallback(false);
        }
    }

    /**
     * Same checks as showFullScreen, with the medium layout.
     */
    public void showMedium(ViewGroup container, AdCallback callback) {
        this.callback = callback;
        if (PreferenceUtils.get(activity, "AppLovinNativeAdShow", false)) {
            if (!AdConstants.appLovinNativeAdModelArrayList.isEmpty()) {
                this.adContainer = container;
                showMediumLayout();
            } else {
                notifyCallback(false);
            }
        } else {
            notifyCallback(false);
        }
    }

    /**
     * The initialization result is not used; the show methods do not wait for it before loading.
     */
    private static void onSdkInitialized(final AppLovinSdkConfiguration configuration)
    {

    }

    // Reports the result once, then drops the callback.
    public void notifyCallback(Boolean result) {
        // Does nothing when no callback is stored, so a second call after a report has no effect.
        if (callback != null) {
            callback.onResult(result);
            callback = null;
        }
    }
}
