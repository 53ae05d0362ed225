package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/**
 * AdMobNativeBanner - Manages AdMob Native Ad operations
 *
 * This utility class handles all AdMob Native Ad-related operations including:
 * - Ad loading and initialization
 * - Custom ad view rendering and styling
 * - Button color customization based on theme preferences
 * - Ad content population (headline, body, icon, etc.)
 */
public class AdMobNativeBanner {
    private static final String TAG = "f4";
    /**
     * Static, so every getInstance call replaces it. Preference reads, inflation and ad loading
     * then all use the most recent activity.
     */
    @SuppressLint("StaticFieldLeak")
    private static AdMobNativeBanner instance;

    @SuppressLint("StaticFieldLeak")
    private static Activity activity;
    /**
     * Set by show when no cached ad exists. cacheAd then renders into the saved container as
     * soon as a load arrives. adType is read only while pending is true, and show sets both
     * together.
     */
    public static Boolean pending = false;
    public static String adType;
    AdLoader adLoader;
    ViewGroup container;
    public AdMobNativeBanner(Activity activity) {
        AdMobNativeBanner.activity = activity;
    }

    AdCallback callback = null;


    NativeAd nativeAd=null;
    NativeAd pendingNativeAd=null;
    /**
     * Renders only for a waiting show request that still has its container and callback. show
     * re-checks preferences and consumes the cached ad.
     */
    private void showIfPending(){
        if(pending){
            if(adType.equals("AdMobBannerNativeAd")){
                if(container!=null) {
                    if (callback != null) {
                        show(container, callback);
                    }
                }
            }
        }
    }

    /**
     * Reports false once the fallback load has also failed. notifyCallback clears the callback, so
     * a later cached ad is not rendered for this request.
     */
    private void dismissPending(){
        if(pending){
            if(adType.equals("AdMobBannerNativeAd")) {
                if(container!=null) {
                    if (callback != null) {
                        notifyCallback(false);
                    }
                }
            }
        }
    }

    /**
     * Checks if only store is set (without advertiser)
     * Used to determine how to display ad attribution
     */
    private boolean hasStoreOnly(NativeAd nativeAd) {
        // The advertiser wins when both values are present; the store is used only when the
        // advertiser is empty.
        String store = nativeAd.getStore();
        String advertiser = nativeAd.getAdvertiser();

        return !TextUtils.isEmpty(store) && TextUtils.isEmpty(advertiser);
    }

    /**
     * Populates the native ad view with ad content
     * Sets up all UI elements (headline, body, icon, rating, CTA button)
     * Applies any custom styling based on preferences
     */
    private void populateAdView(NativeAd nativeAd, NativeAdBinding2 adView) {
        // Prefetch runs before show clears the slot being shown. When both slots are filled, no
        // request is made here.
        loadNext();
        // Extract ad content
        String store = nativeAd.getStore();
        String advertiser = nativeAd.getAdvertiser();
        String headline = nativeAd.getHeadline();
        String body = nativeAd.getBody();
        String callToAction = nativeAd.getCallToAction();
        Double starRating = nativeAd.getStarRating();
        NativeAd.Image icon = nativeAd.getIcon();

        // Register views with the ad binding
        adView.getRoot().setCallToActionView(adView.btnCallToAction);
        adView.getRoot().setHeadlineView(adView.tvHeadline);

        String storeOrAdvertiser = "";

        // Set store/advertiser view - either generic "store" view or specific "advertiser" view
        if (hasStoreOnly(nativeAd)) {
            adView.getRoot().setStoreView(adView.tvStore);
            storeOrAdvertiser = store;
        } else if (!TextUtils.isEmpty(advertiser)) {
            adView.getRoot().setAdvertiserView(adView.tvStore);
            storeOrAdvertiser = advertiser;
        }

        // Set headline text
        adView.tvHeadline.setText(headline);
        // Set call-to-action button text
        adView.btnCallToAction.setText(callToAction);

        // Set rating or store/advertiser text based on available data
        if (starRating != null && starRating > 0) {
            adView.tvStore.setVisibility(View.GONE);
            adView.ratingBar.setVisibility(View.VISIBLE);
            adView.ratingBar.setRating(starRating.floatValue());
            adView.getRoot().setStarRatingView(adView.ratingBar);
        } else {
            adView.tvStore
                    .setText(storeOrAdvertiser);
            adView.tvStore.setVisibility(View.VISIBLE);
            adView.ratingBar.setVisibility(View.GONE);
        }
        // Set icon if available
        if (icon != null) {
            adView.ivIcon.setVisibility(View.VISIBLE);
            adView.ivIcon.setImageDrawable(icon.getDrawable());
            adView.getRoot().setIconView(adView.ivIcon);
        } else {
            adView.ivIcon.setVisibility(View.GONE);
        }
        // Set description/body text
        adView.tvBody.setText(body);
        adView.getRoot().setBodyView(adView.tvBody);

        // Associate the ad with the view
        adView.getRoot().setNativeAd(nativeAd);

        // Handle video content if present
        MediaContent mediaContent = nativeAd.getMediaContent();
        // An ad without media content has no video to follow.
        VideoController vc =
                mediaContent == null ? null : mediaContent.getVideoController();
        if (vc != null && vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(
                    new VideoController.VideoLifecycleCallbacks() {
                        @Override
                        public void onVideoEnd() {
                            super.onVideoEnd();
                        }
                    });
        }

        // Apply custom text colors if specified in preferences
        if (!PreferenceUtils.get(activity, "AdCustomizationNativeAdTitleTextColor", "").toString().isEmpty()) {
            adView.tvHeadline.setTextColor(Color.parseColor(PreferenceUtils.get(activity, "AdCustomizationNativeAdTitleTextColor", "").toString()));
        }
        if (!PreferenceUtils.get(activity, "AdCustomizationNativeAdDescriptionTextColor", "").toString().isEmpty()) {
            adView.tvBody.setTextColor(Color.parseColor(PreferenceUtils.get(activity, "AdCustomizationNativeAdDescriptionTextColor", "").toString()));
        }
        if (!PreferenceUtils.get(activity, "AdCustomizationNativeAdButtonTextColor", "").toString().isEmpty()) {
            adView.btnCallToAction.setTextColor(Color.parseColor(PreferenceUtils.get(activity, "AdCustomizationNativeAdButtonTextColor", "").toString()));
            adView.secondaryButton.setTextColor(Color.parseColor(PreferenceUtils.get(activity, "AdCustomizationNativeAdButtonTextColor", "").toString()));
        }

        // Apply custom button color with opacity if specified
        if (!PreferenceUtils.get(activity, "AdCustomizationNativeAdButtonColor", "").toString().isEmpty()) {
            AdManager.getInstance(activity).tintDrawable(adView.btnCallToAction.getBackground(), AdConstants.NATIVE_AD_BUTTON_COLOR_OPACITY, false);
            AdManager.getInstance(activity).tintDrawable(adView.secondaryButton.getBackground(), AdConstants.NATIVE_AD_BUTTON_COLOR_OPACITY, false);
        }

        // Apply custom background color with opacity if specified
        if (!PreferenceUtils.get(activity, "AdCustomizationNativeAdBackgroundColor", "").toString().isEmpty()) {
            AdManager.getInstance(activity).tintDrawable(adView.layoutBackground.getBackground(), AdConstants.NATIVE_AD_BG_COLOR_OPACITY, true);
        }

        // Apply color to rating view and store text if specified
        if (!PreferenceUtils.get(activity, "AdCustomizationNativeAdButtonColor", "").toString().isEmpty()) {
            // This assumes the progress drawable is a LayerDrawable with at least three layers.
            // Layers 0 and 2 are tinted with the button colour; layer 1 is left as is.
            LayerDrawable stars = (LayerDrawable) adView.ratingBar.getProgressDrawable();
            stars.getDrawable(2).setColorFilter(Color.parseColor(PreferenceUtils.get(activity, "AdCustomizationNativeAdButtonColor", "").toString()), PorterDuff.Mode.SRC_ATOP);
            stars.getDrawable(0).setColorFilter(Color.parseColor(PreferenceUtils.get(activity, "AdCustomizationNativeAdButtonColor", "").toString()), PorterDuff.Mode.SRC_ATOP);
            adView.tvStore.setTextColor(Color.parseColor(PreferenceUtils.get(activity, "AdCustomizationNativeAdButtonColor", "").toString()));
        }
        // The callback fires before renderAd adds the view to the container.
        notifyCallback(true);
    }


    /**
     * Get singleton instance of AdMobNativeBanner
     * Initializes AdMob SDK
     */
    public static AdMobNativeBanner getInstance(Activity mainActivity) {
        // MobileAds.initialize runs on every call. The instance is created only once, but the
        // static activity is always replaced.
        AdMobNativeBanner.activity = mainActivity;
        MobileAds.initialize(mainActivity, status -> {});
        if (instance == null) {
            instance = new AdMobNativeBanner(activity);
        }
        return instance;
    }

    /**
     * Two-slot cache. An ad that arrives while both slots are full is destroyed.
     */
    private void cacheAd(NativeAd ad) {
        if(nativeAd == null){
            nativeAd = ad;
        }else if(pendingNativeAd == null){
            pendingNativeAd = ad;
        }else{
            ad.destroy();
        }
        showIfPending();
    }

    /**
     * Same slot logic as cacheAd, reached from the fallback load path.
     */
    private void cacheAdRetry(NativeAd ad) {
        if(nativeAd == null){
            nativeAd = ad;
        }else if(pendingNativeAd == null){
            pendingNativeAd = ad;
        }else{
            ad.destroy();
        }
        showIfPending();
    }


    /**
     * Show a native ad
     * Checks if ads should be shown, then renders a cached ad or loads one
     *
     * @param container The container to show the ad in
     */
    public void show(ViewGroup container, AdCallback callback) {
        // The callback is stored before the checks so that both early exits report false to it. A
        // previous callback that has not yet been answered is replaced without being notified.
        this.callback = callback;
        // Check if AdMob is enabled in preferences
        if (!PreferenceUtils.get(activity, "AdMobNativeAdShow", false)) {
            notifyCallback(false);
            return;
        }
        // Check if we have ads to show
        if (AdConstants.adMobNativeAdModelArrayList.isEmpty()) {
            notifyCallback(false);
            return;
        }
        this.container = container;
        // The first slot is used before the second. Each slot is cleared after rendering, so a
        // cached ad is shown only once.
        if(nativeAd != null){
            renderAd(nativeAd);
            nativeAd = null;
            return;
        }

        if(pendingNativeAd != null){
            renderAd(pendingNativeAd);
            pendingNativeAd = null;
            return;
        }
        // Nothing is cached, so start a load and mark the request as waiting for cacheAd.
        loadNext();
        pending = true;
        adType = "AdMobBannerNativeAd";
    }


    /**
     * Requires container to have been set by show. pending is cleared first so that a later
     * cacheAd does not render again.
     */
    public void renderAd(NativeAd nativeAd){
        pending = false;
        adType = "";
        container.setVisibility(View.VISIBLE);
        // Inflate the ad layout
        final NativeAdBinding2 adView = NativeAdBinding2
                .inflate(LayoutInflater.from(activity));
        populateAdView(nativeAd, adView);
        AdManager.replaceNativeAd(container, nativeAd);
        container.removeAllViews();
        container.addView(adView.getRoot());
    }


    /**
     * Static and shared by all instances. It advances before each load: with 3 units the order is
     * 1, 2, 0, 1…; with 1 unit it stays 0.
     */
    public static int adIndex = 0;
    public void loadNext(){

        // Loads only while at least one cache slot is free.
        if((nativeAd == null || pendingNativeAd == null)) {
            if (!AdConstants.adMobNativeAdModelArrayList.isEmpty()) {
                if(adIndex == AdConstants.adMobNativeAdModelArrayList.size()-1){
                    adIndex = 0;
                }else{
                    adIndex = adIndex+1;
                }
                adLoader =
                        new AdLoader.Builder(activity, AdConstants.adMobNativeAdModelArrayList.get(adIndex).getAdUnitId().trim())
                                .forNativeAd(
                                        ad -> {
                                            cacheAd(ad);
                                        })
                                .withAdListener(
                                        new AdListener() {
                                            @Override
                                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                                // A first failure retries with the next unit.
                                                // loadNextAlt reports false on its own failure, so
                                                // each request tries at most two units.
                                                loadNextAlt();
                                            }

                                        })
                                .withNativeAdOptions(
                                        new NativeAdOptions.Builder().setRequestMultipleImages(false).setAdChoicesPlacement(
                                                NativeAdOptions.ADCHOICES_TOP_RIGHT)
                                                .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_ANY)
                                                .build())
                                .build();
                adLoader.loadAd(AdManager.getInstance(activity).buildAdRequest());
            }
        }
    }


    public void loadNextAlt(){
        if((nativeAd == null || pendingNativeAd == null)) {
            if (!AdConstants.adMobNativeAdModelArrayList.isEmpty()) {
                if(adIndex == AdConstants.adMobNativeAdModelArrayList.size()-1){
                    adIndex = 0;
                }else {
                    adIndex = adIndex+1;
                }
                adLoader =
                        new AdLoader.Builder(activity, AdConstants.adMobNativeAdModelArrayList.get(adIndex).getAdUnitId().trim())
                                .forNativeAd(
                                        ad -> {
                                            cacheAdRetry(ad);
                                        })
                                .withAdListener(
                                        new AdListener() {
                                            @Override
                                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                                dismissPending();
                                            }

                                        })
                                .withNativeAdOptions(
                                        new NativeAdOptions.Builder().setRequestMultipleImages(false).setAdChoicesPlacement(
                                                NativeAdOptions.ADCHOICES_TOP_RIGHT)
                                                .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_ANY)
                                                .build())
                                .build();
                adLoader.loadAd(AdManager.getInstance(activity).buildAdRequest());
            }
        }
    }

    /**
     * One-shot: the callback is cleared after its first result.
     */
    public void notifyCallback(Boolean isAdShowing) {
        if (callback != null) {
            callback.onResult(isAdShowing);
            callback = null;
        }
    }
}
