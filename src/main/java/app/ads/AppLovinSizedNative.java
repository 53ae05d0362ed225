/*
 * Loads AppLovin MAX native ads in a big or a medium layout into a caller's ViewGroup, keeps each
 * loaded view by slot id, and reports through an AdCallback whether the ad arrived. showLarge and
 * showMedium store the callback, slot id and container, then inflate BigNativeAdLayout or
 * MediumNativeAdLayout. The matching bind method checks the AppLovinNativeAdShow preference, takes
 * the next unit in rotation, starts the load and styles the inflated views from color preferences.
 * On success, the listener replaces the container's children and records the view under the slot
 * id in AdConstants.nativeAdViewHashMapBig or nativeAdViewHashMapMedium. Both sizes share one
 * rotation index and one callback field.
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

/**
 * getInstance returns one shared instance. The static activity holds the Activity from the most
 * recent getInstance or constructor call.
 */
public class AppLovinSizedNative {

    @SuppressLint("StaticFieldLeak")
    private static AppLovinSizedNative instance;
    @SuppressLint("StaticFieldLeak")
    private static Activity activity;
    /**
     * Set by showLarge or showMedium only when the unit list is non-empty. The inflate and bind
     * methods read it, so they cannot run before it is set.
     */
    ViewGroup container;
    AdCallback callback = null;
    /**
     * Key under which the loaded view is stored. The load listener uses the value copied when its
     * load started.
     */
    int slotId=0;
    /**
     * Static and shared by both sizes, so a big load followed by a medium load uses consecutive
     * units. For example, with three units, a big load at index 1 is followed by a medium load at
     * index 2.
     */
    public static int  currentAdIndex = 0;
    /**
     * Replaced by a new loader on each load that is started.
     */
    MaxNativeAdLoader adLoader;


    public AppLovinSizedNative(Activity context) {
        AppLovinSizedNative.activity = context;
    }

    /**
     * Empty; the configuration passed by initializeSdk is not used.
     */
    private static void onSdkInitialized(AppLovinSdkConfiguration configuration) {
    }

    /**
     * The container is shown here, before any check or load, and nothing in the bind path hides it
     * again.
     */
    private void inflateBigAd() {
        container.setVisibility(View.VISIBLE);
        BigNativeAdLayout binding = BigNativeAdLayout.inflate(LayoutInflater.from(activity));
        bindBigAd(binding);
    }


    /**
     * Binds the big layout, including its media container, and starts a load for the next unit. It
     * then styles the inflated views from color preferences, whether or not a load started.
     */
    private void bindBigAd(BigNativeAdLayout binding) {

        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder( binding.getRoot() )
                .setTitleTextViewId( binding.titleText.getId() )
                .setBodyTextViewId( binding.bodyText.getId() )
                .setStarRatingContentViewGroupId( binding.starRatingContainer.getId() )
                .setIconImageViewId( binding.iconImage.getId() )
                .setMediaContentViewGroupId( binding.mediaContainer.getId() )
                .setOptionsContentViewGroupId( binding.optionsContainer.getId() )
                .setCallToActionButtonId( binding.callToActionButton.getId() )
                .build();


        // This preference is checked only here, not in showLarge. A disabled format therefore
        // still inflates the layout and makes the container visible before reporting false.
        if(PreferenceUtils.get(activity,
                "AppLovinNativeAdShow",
                Boolean.FALSE)){

            if(!AdConstants.appLovinNativeAdModelArrayList.isEmpty()){
                // rotate through the configured ad units
                if(currentAdIndex == AdConstants.appLovinNativeAdModelArrayList.size() - 1){
                    // Wraps to 0 after the last unit. With two units, the index goes 0, 1, 0, 1
                    // across loads of either size.
                    currentAdIndex = 0;
                }else {
                    currentAdIndex++;
                }

                // A blank unit id starts no load and reports false through notifyCallback, which
                // clears the callback field.
                if(!AdConstants.appLovinNativeAdModelArrayList.get(currentAdIndex).getAdUnitId().trim().isEmpty()){
                    // The listener keeps this call's container, slotId and callback, so a later
                    // show call made before this load finishes does not take its ad or its result.
                    ViewGroup container = this.container;
                    int slotId = this.slotId;
                    AdCallback callback = this.callback;
                    adLoader = new MaxNativeAdLoader(AdConstants.appLovinNativeAdModelArrayList.get(currentAdIndex).getAdUnitId(), activity );
                    adLoader.setNativeAdListener( new MaxNativeAdListener(){
                        @Override
                        public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
                            super.onNativeAdLoadFailed(adUnitId, error);
                            // The captured callback is called directly, so the callback field is
                            // not cleared on this path.
                            callback.onResult(false);
                        }

                        @Override
                        public void onNativeAdLoaded(@Nullable MaxNativeAdView nativeAdView, MaxAd ad) {
                            super.onNativeAdLoaded(nativeAdView, ad);
                            // Removing the old children first keeps one ad view in the container.
                            container.removeAllViews();
                            container.addView(nativeAdView);
                            // Stored before the callback runs, so the callback can already read
                            // the view for this slot id.
                            AdConstants.nativeAdViewHashMapBig.put(slotId, nativeAdView);
                            callback.onResult(true);
                        }
                    } );
                    // loadAd returns before the ad arrives; the result comes later through the
                    // listener.
                    adLoader.loadAd( new MaxNativeAdView( binder, activity ) );
                }else {
                    notifyCallback(false);
                }

            }else {

                notifyCallback(false);
            }

        }else {
            notifyCallback(false);
        }


        // Styling applies to the big layout's views, which the MaxNativeAdView was built on. Each
        // preference is used only when non-empty, and a string that Color.parseColor cannot read
        // throws IllegalArgumentException.
        if(!PreferenceUtils.get(activity,"AdCustomizationNativeAdTitleTextColor", "").toString().isEmpty()){
            binding.titleText.setTextColor(Color.parseColor(PreferenceUtils.get(activity,"AdCustomizationNativeAdTitleTextColor", "").toString()));
        }
        if(!PreferenceUtils.get(activity,"AdCustomizationNativeAdDescriptionTextColor", "").toString().isEmpty()){
            binding.bodyText.setTextColor(Color.parseColor(PreferenceUtils.get(activity,"AdCustomizationNativeAdDescriptionTextColor", "").toString()));
        }
        if(!PreferenceUtils.get(activity,"AdCustomizationNativeAdButtonTextColor", "").toString().isEmpty()){
            binding.callToActionButton.setTextColor(Color.parseColor(PreferenceUtils.get(activity,"AdCustomizationNativeAdButtonTextColor", "").toString()));
            // The button text color also goes to the secondary button.
            binding.secondaryButton.setTextColor(Color.parseColor(PreferenceUtils.get(activity,"AdCustomizationNativeAdButtonTextColor", "").toString()));
        }
        if(!PreferenceUtils.get(activity,"AdCustomizationNativeAdButtonColor", "").toString().isEmpty()){
            // The button color preference only decides whether these tints run. tintDrawable gets
            // the drawable, an opacity constant and a flag.
            AdManager.getInstance(activity).tintDrawable(binding.callToActionButton.getBackground(), AdConstants.NATIVE_AD_BUTTON_COLOR_OPACITY, false);
            AdManager.getInstance(activity).tintDrawable(binding.secondaryButton.getBackground(), AdConstants.NATIVE_AD_BUTTON_COLOR_OPACITY, false);
        }
        if(!PreferenceUtils.get(activity,"AdCustomizationNativeAdBackgroundColor", "").toString().isEmpty()){
            // The background tint passes true as the flag, while the button tints pass false.
            AdManager.getInstance(activity).tintDrawable(binding.backgroundLayout.getBackground(), AdConstants.NATIVE_AD_BG_COLOR_OPACITY, true);
        }
        if(!PreferenceUtils.get(activity,"AdCustomizationNativeAdButtonColor","").toString().isEmpty()){
            // The button color string is also applied as the accent text color.
            binding.accentText.setTextColor(Color.parseColor(PreferenceUtils.get(activity,"AdCustomizationNativeAdButtonColor", "").toString()));
        }

    }


    /**
     * Same as inflateBigAd but with the medium layout; the container must already be set.
     */
    private void inflateMediumAd() {
        container.setVisibility(View.VISIBLE);
        MediumNativeAdLayout binding = MediumNativeAdLayout.inflate(LayoutInflater.from(activity));
        bindMediumAd(binding);
    }


    /**
     * Mirrors bindBigAd step for step. The one difference in behavior is that the loaded view is
     * stored in nativeAdViewHashMapMedium.
     */
    private void bindMediumAd(MediumNativeAdLayout binding) {
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder( binding.getRoot() )
                .setTitleTextViewId( binding.titleText.getId() )
                .setBodyTextViewId( binding.bodyText.getId() )
                .setStarRatingContentViewGroupId( binding.starRatingContainer.getId() )
                .setIconImageViewId( binding.iconImage.getId() )
                .setMediaContentViewGroupId( binding.mediaContainer.getId() )
                .setOptionsContentViewGroupId( binding.optionsContainer.getId() )
                .setCallToActionButtonId( binding.callToActionButton.getId() )
                .build();

        if(PreferenceUtils.get(activity,
                "AppLovinNativeAdShow",
                Boolean.FALSE)){

            if(!AdConstants.appLovinNativeAdModelArrayList.isEmpty()){
                // rotate through the configured ad units
                if(currentAdIndex == AdConstants.appLovinNativeAdModelArrayList.size() - 1){
                    currentAdIndex = 0;
                }else {
                    currentAdIndex++;
                }

                if(!AdConstants.appLovinNativeAdModelArrayList.get(currentAdIndex).getAdUnitId().trim().isEmpty()){
                    // Copies are taken for the same reason as in bindBigAd: a later showMedium or
                    // showLarge call overwrites the fields before this load ends.
                    ViewGroup container = this.container;
                    int slotId = this.slotId;
                    AdCallback callback = this.callback;
                    adLoader = new MaxNativeAdLoader(AdConstants.appLovinNativeAdModelArrayList.get(currentAdIndex).getAdUnitId(), activity );
                    adLoader.setNativeAdListener( new MaxNativeAdListener(){
                        @Override
                        public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
                            super.onNativeAdLoadFailed(adUnitId, error);
                            callback.onResult(false);
                        }

                        @Override
                        public void onNativeAdLoaded(@Nullable MaxNativeAdView nativeAdView, MaxAd ad) {
                            super.onNativeAdLoaded(nativeAdView, ad);
                            container.removeAllViews();
                            container.addView(nativeAdView);
                            // Medium views go to their own map, separate from the big one, even
                            // for the same slot id.
                            AdConstants.nativeAdViewHashMapMedium.put(slotId, nativeAdView);
                            callback.onResult(true);
                        }
                    } );
                    adLoader.loadAd( new MaxNativeAdView( binder, activity ) );
                }else {
                    notifyCallback(false);
                }

            }else {

                notifyCallback(false);
            }

        }else {
            notifyCallback(false);
        }

        // Same color preferences as the big layout, applied to the medium layout's views.
        if(!PreferenceUtils.get(activity,"AdCustomizationNativeAdTitleTextColor", "").toString().isEmpty()){
            binding.titleText.setTextColor(Color.parseColor(PreferenceUtils.get(activity,"AdCustomizationNativeAdTitleTextColor", "").toString()));
        }
        if(!PreferenceUtils.get(activity,"AdCustomizationNativeAdDescriptionTextColor", "").toString().isEmpty()){
            binding.bodyText.setTextColor(Color.parseColor(PreferenceUtils.get(activity,"AdCustomizationNativeAdDescriptionTextColor", "").toString()));
        }
        if(!PreferenceUtils.get(activity,"AdCustomizationNativeAdButtonTextColor", "").toString().isEmpty()){
            binding.callToActionButton.setTextColor(Color.parseColor(PreferenceUtils.get(activity,"AdCustomizationNativeAdButtonTextColor", "").toString()));
            binding.secondaryButton.setTextColor(Color.parseColor(PreferenceUtils.get(activity,"AdCustomizationNativeAdButtonTextColor", "").toString()));
        }
        if(!PreferenceUtils.get(activity,"AdCustomizationNativeAdButtonColor", "").toString().isEmpty()){
            AdManager.getInstance(activity).tintDrawable(binding.callToActionButton.getBackground(), AdConstants.NATIVE_AD_BUTTON_COLOR_OPACITY, false);
            AdManager.getInstance(activity).tintDrawable(binding.secondaryButton.getBackground(), AdConstants.NATIVE_AD_BUTTON_COLOR_OPACITY, false);
        }
        if(!PreferenceUtils.get(activity,"AdCustomizationNativeAdBackgroundColor", "").toString().isEmpty()){
            AdManager.getInstance(activity).tintDrawable(binding.backgroundLayout.getBackground(), AdConstants.NATIVE_AD_BG_COLOR_OPACITY, true);
        }
        if(!PreferenceUtils.get(activity,"AdCustomizationNativeAdButtonColor","").toString().isEmpty()){
            binding.accentText.setTextColor(Color.parseColor(PreferenceUtils.get(activity,"AdCustomizationNativeAdButtonColor", "").toString()));
        }


    }

    // Returns the shared instance, creating it on first use.
    public static AppLovinSizedNative getInstance(Activity context) {

        // always remember the latest activity
        activity = context;
        // Runs on every call, including when the instance already exists.
        AppLovinSdk.getInstance( activity ).setMediationProvider( AppLovinMediationProvider.MAX );
        AppLovinSdk.initializeSdk( activity, configuration ->
        {
            onSdkInitialized( configuration );
        } );
        // The instance is created once. Later calls only refresh the static activity and repeat
        // the SDK setup.
        if (instance == null) {
            instance = new AppLovinSizedNative(activity);
        }
        return instance;
    }

    /**
     * Stores the callback and slot id before the list check, so they are replaced even when no
     * load follows.
     */
    public void showLarge(ViewGroup container,int slotId,AdCallback callback) {
        this.callback = callback;
        this.slotId=slotId;


        if ( !AdConstants.appLovinNativeAdModelArrayList.isEmpty()) {
            this.container = container;
            inflateBigAd();
        } else {
            // With no configured units, the container is hidden and this method calls no callback.
            // The stored callback stays until a later notifyCallback or show call.
            container.setVisibility(View.GONE);
        }
    }
    /**
     * Same flow as showLarge, but inflates the medium layout, and a loaded view goes to the medium
     * map.
     */
    public void showMedium(ViewGroup container,int slotId, AdCallback callback)
    {
        this.callback = callback;
        this.slotId=slotId;


        if ( !AdConstants.appLovinNativeAdModelArrayList.isEmpty()) {
            this.container = container;
            inflateMediumAd();
        } else {
            container.setVisibility(View.GONE);
        }
    }
    /**
     * Delivers one result per stored callback: it calls the callback, then clears the field, so
     * later calls do nothing until a show method sets a new one.
     */
    public void notifyCallback(Boolean result) {
        if (this.callback != null) {
            this.callback.onResult(result);
            this.callback = null;
        }

    }


}
