/*
 * Fills a container with a small native ad from the Ad Manager units in
 * AdConstants.adxNativeAdModelArrayList and stores the view in nativeAdViewHashMapSmall by
 * position. show takes a cached ad from firstAd, secondAd or thirdAd and hands it to
 * populateAdView, which starts a refill, binds the assets, applies the color preferences and
 * reports true. With no ad cached, show starts a load and marks itself pending, and the next
 * cached ad re-enters show through showPendingAd. Failed loads step to the next unit, three
 * attempts in all, after which a waiting container gets false and is hidden. The instance,
 * activity, unit index and pending fields are static and shared across callers.
 */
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
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/**
 * Process-wide singleton that keeps up to three preloaded native ads in slots, shows one per
 * show call and loads more as slots empty.
 */
public class AdxSizedNativeBanner {

    @SuppressLint("StaticFieldLeak")
    private static AdxSizedNativeBanner instance;
    /**
     * Holds only the loader of the latest attempt; each load replaces it.
     */
    AdLoader adLoader;
    /**
     * Replaced by every getInstance call, so loads, inflation and preference reads use the
     * activity passed last.
     */
    @SuppressLint("StaticFieldLeak")
    private static Activity activity;
    /**
     * Container, position and callback of the last show call, read again by showPendingAd when a
     * waiting show is repeated.
     */
    ViewGroup container;
    AdCallback callback = null;
    /**
     * Up to three preloaded ads, filled and taken in this order.
     */
    NativeAd firstAd = null;
    NativeAd secondAd = null;
    NativeAd thirdAd = null;
    int position = 0;
    /**
     * True from a show that found no cached ad until showNativeAd runs.
     */
    public static Boolean isAdPending = false;
    public static String pendingAction;
    /**
     * Index of the last unit requested, starting at 0, so with several units the first load uses
     * index 1.
     */
    public static int adIndex;
    
    /**
     * Only records the activity; getInstance also initializes the SDK and keeps the shared
     * instance.
     */
    public AdxSizedNativeBanner(Activity activity) {
        AdxSizedNativeBanner.activity = activity;
    }

    /**
     * Clears the pending state before binding, so ads cached later stay in their slots. The
     * callback hears true inside populateAdView, before the view is placed in the container.
     */
    private void showNativeAd(NativeAd ad) {
        isAdPending = false;
        pendingAction = "";
        container.setVisibility(View.VISIBLE);
        NativeAdBinding2 adView = NativeAdBinding2.inflate(LayoutInflater.from(activity));
        populateAdView(ad, adView);
        AdManager.replaceNativeAd(container, ad);
        container.removeAllViews();
        container.addView(adView.getRoot());
        // Keyed by position; a repeat show at the same position replaces the stored view.
        AdConstants.nativeAdViewHashMapSmall.put(position, adView.getRoot());
    }

    // Shows the ad a container was waiting for once one has been cached.
    private void showPendingAd() {
        // Re-enters show with the container, position and callback recorded by the last
        // call.
        if (isAdPending && pendingAction.equals("AdMobBannerNativeAdShow")) {
            if (container != null) {
                show(container, position, callback);
            }
        }
    }

    /**
     * True when the ad names a store but no advertiser; TextUtils.isEmpty treats null as empty.
     * Example: store set and advertiser null gives true, while both set gives false.
     */
    private boolean isStoreOnly(NativeAd ad) {
        String store = ad.getStore();
        String advertiser = ad.getAdvertiser();
        return !TextUtils.isEmpty(store) && TextUtils.isEmpty(advertiser);
    }

    private void populateAdView(NativeAd ad, NativeAdBinding2 adView) {
        // Starts a refill when a slot is empty. When reached from show, the shown ad's slot is
        // still filled here, since show clears it only after showNativeAd returns, so with all
        // three slots full no load starts at this point.
        loadNextAd();
        String store = ad.getStore();
        String advertiser = ad.getAdvertiser();
        String headline = ad.getHeadline();
        String body = ad.getBody();
        String callToAction = ad.getCallToAction();
        Double starRating = ad.getStarRating();
        NativeAd.Image icon = ad.getIcon();

        adView.getRoot().setCallToActionView(adView.adCallToAction);
        adView.getRoot().setHeadlineView(adView.adHeadline);
        // store is reused as the secondary text: a store-only ad keeps the store name, otherwise
        // the advertiser if present, else empty; adStore is registered as the store or advertiser
        // view to match.
        if (isStoreOnly(ad)) {
            adView.getRoot().setStoreView(adView.adStore);
        } else if (!TextUtils.isEmpty(advertiser)) {
            store = advertiser;
            adView.getRoot().setAdvertiserView(adView.adStore);
        } else {
            store = "";
        }
        adView.adHeadline.setText(headline);
        adView.adCallToAction.setText(callToAction);
        // Stars are used only for a rating above zero; null, zero or negative shows the text line.
        // Example: rating 3.0 hides adStore and shows 3 stars.
        if (starRating == null || !(starRating > 0.0)) {
            adView.adStore.setText(store);
            adView.adStore.setVisibility(View.VISIBLE);
            adView.adRating.setVisibility(View.GONE);
        } else {
            adView.adStore.setVisibility(View.GONE);
            adView.adRating.setVisibility(View.VISIBLE);
            adView.adRating.setRating(starRating.floatValue());
            adView.getRoot().setStarRatingView(adView.adRating);
        }

        // The icon view is registered only when the ad has an icon, otherwise it is hidden.
        if (icon != null) {
            adView.adIcon.setVisibility(View.VISIBLE);
            adView.adIcon.setImageDrawable(icon.getDrawable());
            adView.getRoot().setIconView(adView.adIcon);
        } else {
            adView.adIcon.setVisibility(View.GONE);
        }
        adView.adBody.setText(body);
        adView.getRoot().setBodyView(adView.adBody);
        // Called once every asset view above has been set, so all of them are registered with the
        // ad.
        adView.getRoot().setNativeAd(ad);
        // An ad without media content has no video to follow.
        VideoController vc = ad.getMediaContent() == null ? null : ad.getMediaContent().getVideoController();
        if (vc != null && vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });
        }
        // Each color preference is applied only when non-empty; Color.parseColor throws
        // IllegalArgumentException on a string it cannot parse, so stored values must be in a form
        // it accepts, such as #RRGGBB.
        if (!PreferenceUtils.getValue(activity, "AdCustomizationNativeAdTitleTextColor", "").toString().isEmpty()) {
            adView.adHeadline.setTextColor(Color.parseColor(PreferenceUtils.getValue(activity, "AdCustomizationNativeAdTitleTextColor", "").toString()));
        }
        if (!PreferenceUtils.getValue(activity, "AdCustomizationNativeAdDescriptionTextColor", "").toString().isEmpty()) {
            adView.adBody.setTextColor(Color.parseColor(PreferenceUtils.getValue(activity, "AdCustomizationNativeAdDescriptionTextColor", "").toString()));
        }
        // The button text color also goes to secondaryCallToAction.
        if (!PreferenceUtils.getValue(activity, "AdCustomizationNativeAdButtonTextColor", "").toString().isEmpty()) {
            adView.adCallToAction.setTextColor(Color.parseColor(PreferenceUtils.getValue(activity, "AdCustomizationNativeAdButtonTextColor", "").toString()));
            adView.secondaryCallToAction.setTextColor(Color.parseColor(PreferenceUtils.getValue(activity, "AdCustomizationNativeAdButtonTextColor", "").toString()));
        }
        // The button color preference only gates these calls; tintDrawable receives the drawable,
        // an opacity constant and a flag, not the color itself.
        if (!PreferenceUtils.getValue(activity, "AdCustomizationNativeAdButtonColor", "").toString().isEmpty()) {
            AdManager.getInstance(activity).tintDrawable(adView.adCallToAction.getBackground(), AdConstants.NATIVE_AD_BUTTON_COLOR_OPACITY, false);
            AdManager.getInstance(activity).tintDrawable(adView.secondaryCallToAction.getBackground(), AdConstants.NATIVE_AD_BUTTON_COLOR_OPACITY, false);
        }
        if (!PreferenceUtils.getValue(activity, "AdCustomizationNativeAdBackgroundColor", "").toString().isEmpty()) {
            AdManager.getInstance(activity).tintDrawable(adView.adBackground.getBackground(), AdConstants.NATIVE_AD_BG_COLOR_OPACITY, true);
        }
        if (!PreferenceUtils.getValue(activity, "AdCustomizationNativeAdButtonColor", "").toString().isEmpty()) {
            // The cast requires the rating bar's progress drawable to be a LayerDrawable with at
            // least three layers; layers 0 and 2 and the adStore text take the button color.
            LayerDrawable stars = (LayerDrawable) adView.adRating.getProgressDrawable();
            stars.getDrawable(2).setColorFilter(Color.parseColor(PreferenceUtils.getValue(activity, "AdCustomizationNativeAdButtonColor", "").toString()), PorterDuff.Mode.SRC_ATOP);
            stars.getDrawable(0).setColorFilter(Color.parseColor(PreferenceUtils.getValue(activity, "AdCustomizationNativeAdButtonColor", "").toString()), PorterDuff.Mode.SRC_ATOP);
            adView.adStore.setTextColor(Color.parseColor(PreferenceUtils.getValue(activity, "AdCustomizationNativeAdButtonColor", "").toString()));
        }

        // Reports true before showNativeAd adds the view to the container.
        invokeCallback(true);
    }

    /**
     * Listener passed to MobileAds.initialize; the status is not used.
     */
    private static void onInitComplete(InitializationStatus it) {}

    /**
     * Every call records the activity and calls MobileAds.initialize again, while the instance
     * with its cached ads is created once and then shared.
     */
    public static AdxSizedNativeBanner getInstance(Activity currentAct) {
        activity = currentAct;
        MobileAds.initialize(activity, AdxSizedNativeBanner::onInitComplete);
        if (instance == null) {
            instance = new AdxSizedNativeBanner(activity);
        }
        return instance;
    }

    /**
     * Fills the first empty slot. When all three are full the new ad is destroyed, but a waiting
     * container is still served.
     */
    private void cacheLoadedAd(NativeAd nativeAd) {
        if (firstAd == null) {
            firstAd = nativeAd;
        } else if (secondAd == null) {
            secondAd = nativeAd;
        } else if (thirdAd == null) {
            thirdAd = nativeAd;
        } else {
            nativeAd.destroy();
        }
        showPendingAd();
    }

    /**
     * Same caching for ads from the second attempt, loadNextAdOnFailure.
     */
    private void cacheLoadedAdRetry(NativeAd nativeAd) {
        if (firstAd == null) {
            firstAd = nativeAd;
        } else if (secondAd == null) {
            secondAd = nativeAd;
        } else if (thirdAd == null) {
            thirdAd = nativeAd;
        } else {
            nativeAd.destroy();
        }
        showPendingAd();
    }

    /**
     * Same caching for ads from the third attempt, loadNextAdOrHide.
     */
    private void cacheLoadedAdFallback(NativeAd nativeAd) {
        if (firstAd == null) {
            firstAd = nativeAd;
        } else if (secondAd == null) {
            secondAd = nativeAd;
        } else if (thirdAd == null) {
            thirdAd = nativeAd;
        } else {
            nativeAd.destroy();
        }
        showPendingAd();
    }

    /**
     * Records container, position and callback first; a pending show is repeated with them, so a
     * newer show call made before the ad arrives takes over the wait.
     */
    public void show(ViewGroup container, int position, AdCallback callback) {
        this.position = position;
        this.callback = callback;
        this.container = container;
        // Off by default: without the stored preference the caller gets false and the container is
        // hidden.
        if(PreferenceUtils.getValue(activity, "AdxNativeAdShow", false)){
            if(!AdConstants.adxNativeAdModelArrayList.isEmpty()){
                // Cached slots are tried in the order first, second, third.
                if (firstAd != null) {
                    showNativeAd(firstAd);
                    firstAd = null;
                } else if (secondAd != null) {
                    showNativeAd(secondAd);
                    secondAd = null;
                } else if (thirdAd != null) {
                    showNativeAd(thirdAd);
                    thirdAd = null;
                } else {
                    // Nothing cached yet: load one and show it once it arrives.
                    loadNextAd();
                    // showPendingAd matches this exact string. cacheLoadedAd then calls back into
                    // show when an ad arrives.
                    isAdPending = true;
                    pendingAction = "AdMobBannerNativeAdShow";
                }
            } else {
                // The callback hears false before the container is hidden; the same happens when
                // the preference is off.
                invokeCallback(false);
                container.setVisibility(View.GONE);
            }
        } else {
            invokeCallback(false);
            container.setVisibility(View.GONE);
        }
    }

    public void loadNextAd() {
        // Loads while any slot is empty; an ad arriving once all three are full is destroyed in
        // cacheLoadedAd.
        if ((firstAd == null || secondAd == null || thirdAd == null)) {
            if(!AdConstants.adxNativeAdModelArrayList.isEmpty()){
                // Rotate through the configured ad units.
                if(adIndex == AdConstants.adxNativeAdModelArrayList.size() - 1){
                    adIndex = 0;
                } else {
                    ++adIndex;
                }
                // The unit id is trimmed and the new loader replaces adLoader;
                // setRequestMultipleImages(false) asks for a single image per image asset.
                adLoader = new AdLoader.Builder(activity, AdConstants.adxNativeAdModelArrayList.get(adIndex).getAdUnitId().trim()).forNativeAd(ad -> {
                            cacheLoadedAd(ad);
                        }).withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                                // The first failure moves on to the next unit.
                                loadNextAdOnFailure();
                            }
                        }).withNativeAdOptions(
                                new NativeAdOptions.Builder()
                                        .setRequestMultipleImages(false)
                                        .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                                        .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_ANY)
                                        .build())
                        .build();
                adLoader.loadAd(AdManager.getInstance(activity).buildAdRequest());
            }
        }
    }

    /**
     * Second attempt of a chain, with the same checks and rotation as loadNextAd; its ads go
     * through cacheLoadedAdRetry.
     */
    public void loadNextAdOnFailure() {
        if ((firstAd == null || secondAd == null || thirdAd == null)) {
            if(!AdConstants.adxNativeAdModelArrayList.isEmpty()){
                if(adIndex == AdConstants.adxNativeAdModelArrayList.size() - 1){
                    adIndex = 0;
                } else {
                    ++adIndex;
                }
                adLoader = new AdLoader.Builder(activity, AdConstants.adxNativeAdModelArrayList.get(adIndex).getAdUnitId().trim()).forNativeAd(ad -> {
                            cacheLoadedAdRetry(ad);
                        }).withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                                // The second failure leads to the third and last attempt.
                                loadNextAdOrHide();
                            }
                        }).withNativeAdOptions(
                                new NativeAdOptions.Builder()
                                        .setRequestMultipleImages(false)
                                        .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                                        .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_ANY)
                                        .build())
                        .build();
                adLoader.loadAd(AdManager.getInstance(activity).buildAdRequest());

            }
        }
    }

    /**
     * Third attempt; its failure ends the chain.
     */
    public void loadNextAdOrHide() {
        if ((firstAd == null || secondAd == null || thirdAd == null)) {
            if(!AdConstants.adxNativeAdModelArrayList.isEmpty()){
                if(adIndex == AdConstants.adxNativeAdModelArrayList.size() - 1){
                    adIndex = 0;
                } else {
                    ++adIndex;
                }
                adLoader = new AdLoader.Builder(activity, AdConstants.adxNativeAdModelArrayList.get(adIndex).getAdUnitId().trim()).forNativeAd(ad -> {
                            cacheLoadedAdFallback(ad);
                        }).withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                                // Every attempt in the chain failed: a container still waiting
                                // is told and hidden.
                                if (isAdPending) {
                                    // Uses the callback and container stored by the latest show
                                    // call.
                                    invokeCallback(false);
                                    container.setVisibility(View.GONE);
                                }
                            }
                        }).withNativeAdOptions(
                                new NativeAdOptions.Builder()
                                        .setRequestMultipleImages(false)
                                        .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                                        .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_ANY)
                                        .build())
                        .build();
                // The request itself comes from AdManager.buildAdRequest.
                adLoader.loadAd(AdManager.getInstance(activity).buildAdRequest());
            }
        }
    }

    /**
     * Delivers at most one result per show; the callback is dropped afterwards.
     */
    public void invokeCallback(Boolean status) {
        if(callback != null) {
            callback.onResult(status);
            callback = null;
        }
    }
}
