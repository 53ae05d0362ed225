/*
 * Fills a caller's container with an AdMob native ad in one of three layouts (large, medium or
 * full screen) and reports the outcome through an AdCallback. Filling a layout starts the next
 * load right away, so the buffer is usually refilled before the next show. Ad units rotate through
 * AdConstants.adMobNativeAdModelArrayList. A failed load gets one retry on the following unit
 * before the waiting request is told false. The layout colours come from the ad customisation
 * preferences, with tinting done through AdManager.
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
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/**
 * Keeps one shared instance that buffers up to two loaded native ads in pendingAd and
 * secondPendingAd. A show call uses a buffered ad if there is one. Otherwise it starts a load and
 * records the request in showPending and currentAdType, so renderPendingAd can replay it when an
 * ad arrives.
 */
public class AdMobNative {

    private static final String TAG = "q4";
    @SuppressLint("StaticFieldLeak")
    private static Activity activity;
    @SuppressLint("StaticFieldLeak")
    private static AdMobNative instance;
    /**
     * The container of the latest show call; renderPendingAd fills this one when a waiting request
     * gets its ad.
     */
    ViewGroup container;
    /**
     * True from the moment a show call finds no buffered ad until a bind method shows one. The
     * load handlers replay the request only while this is set.
     */
    public static Boolean showPending = false;
    /**
     * Which show method renderPendingAd replays. The bind methods set it to the empty string, so a
     * later equals call never meets null once an ad has been shown.
     */
    public static String currentAdType;
    /**
     * Rotation position shared by all four load methods. Each one advances it before loading, so a
     * request and its retry use two consecutive units.
     */
    public static int currentAdIndex = 0;
    /**
     * Holds only the most recent loader; each request replaces it.
     */
    AdLoader adLoader;
    /**
     * Set by each show call and used up by invokeCallback after a single result.
     */
    AdCallback callback = null;
    /**
     * First buffer slot: the show methods take this slot before secondPendingAd, and the load
     * handlers fill it first.
     */
    NativeAd pendingAd = null;
    NativeAd secondPendingAd = null;

    public AdMobNative(Activity activity) {
        AdMobNative.activity = activity;
    }

    /**
     * Points the shared instance at this Activity and initialises the Mobile Ads SDK on every
     * call; the instance is created only once.
     */
    public static AdMobNative getInstance(final Activity activity) {
        AdMobNative.activity = activity;
        MobileAds.initialize(activity, AdMobNative::onMobileAdsInitialized);
        if (instance == null) {
            instance = new AdMobNative(activity);
        }
        return instance;
    }

    private static void onMobileAdsInitialized(InitializationStatus initializationStatus) {
    }

    /**
     * Stores the callback before any check, so the disabled, empty-list and success paths all
     * report through invokeCallback.
     */
    public void showFullScreen(ViewGroup container, AdCallback callback) {
        this.callback = callback;
        if (PreferenceUtils.get(activity, "AdMobNativeAdShow", false)) {
            if (!AdConstants.adMobNativeAdModelArrayList.isEmpty()) {
                this.container = container;
                // The buffer slot is cleared only after binding returns. While the layout is being
                // filled, this ad still counts as buffered for the refill check in
                // requestFullScreenNativeAd.
                if (pendingAd != null) {
                    bindFullScreenAd(pendingAd);
                    pendingAd = null;
                } else if (secondPendingAd != null) {
                    bindFullScreenAd(secondPendingAd);
                    secondPendingAd = null;
                } else {
                    // No ad is buffered, so the request is parked. The container and callback stay
                    // stored, and the handler of the load started here calls renderPendingAd to
                    // finish it.
                    requestFullScreenNativeAd();
                    showPending = true;
                    currentAdType = "AdMobFullScreenNativeAd";
                }
            } else {
                invokeCallback(false);
            }
        } else {
            invokeCallback(false);
        }
    }

    /**
     * Same flow as showFullScreen, with the large layout and the standard loader.
     */
    public void showLarge(ViewGroup container, AdCallback callback) {
        this.callback = callback;
        if (PreferenceUtils.get(activity, "AdMobNativeAdShow", false)) {
            if (!AdConstants.adMobNativeAdModelArrayList.isEmpty()) {
                this.container = container;
                if (pendingAd != null) {
                    bindLargeAd(pendingAd);
                    pendingAd = null;
                } else if (secondPendingAd != null) {
                    bindLargeAd(secondPendingAd);
                    secondPendingAd = null;
                } else {
                    requestNativeAd();
                    showPending = true;
                    currentAdType = "AdMobLargeNativeAd";
                }
            } else {
                invokeCallback(false);
            }
        } else {
            invokeCallback(false);
        }
    }

    /**
     * Same flow as showFullScreen, with the medium layout and the standard loader.
     */
    public void showMedium(ViewGroup container, AdCallback callback) {
        this.callback = callback;
        if (PreferenceUtils.get(activity, "AdMobNativeAdShow", false)) {
            if (!AdConstants.adMobNativeAdModelArrayList.isEmpty()) {
                this.container = container;
                if (pendingAd != null) {
                    bindMediumAd(pendingAd);
                    pendingAd = null;
                } else if (secondPendingAd != null) {
                    bindMediumAd(secondPendingAd);
                    secondPendingAd = null;
                } else {
                    requestNativeAd();
                    showPending = true;
                    currentAdType = "AdMobMediumNativeAd";
                }
            } else {
                invokeCallback(false);
            }
        } else {
            invokeCallback(false);
        }
    }

    /**
     * Replays the parked show call with the stored container and callback. The loaded ad is
     * already in a buffer slot, so the replayed call binds it instead of loading again. Nothing
     * happens when no request is parked or either stored value is null.
     */
    private void renderPendingAd() {
        if (showPending) {
            // At most one branch matches, because currentAdType holds a single value per parked
            // request.
            if (currentAdType.equals("AdMobLargeNativeAd")) {
                if (container != null) {
                    if (callback != null) {
                        showLarge(container, callback);
                    }
                }
            }

            if (currentAdType.equals("AdMobMediumNativeAd")) {
                if (container != null) {
                    if (callback != null) {
                        showMedium(container, callback);
                    }
                }
            }

            if (currentAdType.equals("AdMobFullScreenNativeAd")) {
                if (container != null) {
                    if (callback != null) {
                        showFullScreen(container, callback);
                    }
                }
            }
        }
    }

    /**
     * Reports false for a waiting request after both the first load and its retry have failed.
     * showPending stays true but the callback is cleared, so an ad that loads later stays buffered
     * without being shown.
     */
    private void handleAdLoadFailure() {
        if (showPending) {
            if (currentAdType.equals("AdMobLargeNativeAd")) {
                if (container != null) {
                    if (callback != null) {
                        invokeCallback(false);
                    }
                }
            }

            if (currentAdType.equals("AdMobMediumNativeAd")) {
                if (container != null) {
                    if (callback != null) {
                        invokeCallback(false);
                    }
                }
            }

            if (currentAdType.equals("AdMobFullScreenNativeAd")) {
                if (container != null) {
                    if (callback != null) {
                        invokeCallback(false);
                    }
                }
            }
        }
    }

    /**
     * The four load handlers below are identical. Each puts the new ad in the first empty buffer
     * slot and then replays any parked request. When both slots are already full, the new ad is
     * kept in neither.
     */
    private void onPrimaryAdLoaded(NativeAd ad) {
        if (pendingAd == null) {
            pendingAd = ad;
        } else if (secondPendingAd == null) {
            secondPendingAd = ad;
        }
        renderPendingAd();
    }

    /**
     * Handler for a standard retry load; it buffers the ad in the same way.
     */
    private void onSecondaryAdLoaded(NativeAd ad) {
        if (pendingAd == null) {
            pendingAd = ad;
        } else if (secondPendingAd == null) {
            secondPendingAd = ad;
        }
        renderPendingAd();
    }

    /**
     * Handler for the first full-screen load; it buffers the ad in the same way.
     */
    private void onFullScreenAdLoaded(NativeAd ad) {
        if (pendingAd == null) {
            pendingAd = ad;
        } else if (secondPendingAd == null) {
            secondPendingAd = ad;
        }
        renderPendingAd();
    }

    /**
     * Handler for a full-screen retry load; it buffers the ad in the same way.
     */
    private void onRetryAdLoaded(NativeAd ad) {
        if (pendingAd == null) {
            pendingAd = ad;
        } else if (secondPendingAd == null) {
            secondPendingAd = ad;
        }
        renderPendingAd();
    }

    /**
     * Clears the parked request first, so load handlers that arrive later only buffer their ads.
     */
    private void bindLargeAd(NativeAd ad) {
        showPending = false;
        currentAdType = "";
        container.setVisibility(View.VISIBLE);
        LargeNativeAdBinding adView = LargeNativeAdBinding.inflate(LayoutInflater.from(activity));
        populateLargeAd(ad, adView);
        // Records this ad as the one the container now shows, and AdManager destroys the ad it
        // replaces. The same ad passed twice is not destroyed.
        AdManager.replaceNativeAd(container, ad);
        // Views from the previous ad are removed first, so the container holds only this layout.
        container.removeAllViews();
        container.addView(adView.getRoot());
    }

    private void bindFullScreenAd(NativeAd ad) {
        showPending = false;
        currentAdType = "";
        container.setVisibility(View.VISIBLE);
        FullScreenNativeAdBinding adView = FullScreenNativeAdBinding.inflate(LayoutInflater.from(activity));
        populateFullScreenAd(ad, adView);
        AdManager.replaceNativeAd(container, ad);
        container.removeAllViews();
        container.addView(adView.getRoot());
    }

    private void bindMediumAd(NativeAd ad) {
        showPending = false;
        currentAdType = "";
        container.setVisibility(View.VISIBLE);
        MediumNativeAdBinding adView = MediumNativeAdBinding.inflate(LayoutInflater.from(activity));
        populateMediumAd(ad, adView);
        AdManager.replaceNativeAd(container, ad);
        container.removeAllViews();
        container.addView(adView.getRoot());
    }

    /**
     * A store value with no advertiser is treated as an app-store ad. An ad with both values is
     * shown under its advertiser.
     */
    private boolean isStoreAppAd(NativeAd ad) {
        String storeValue = ad.getStore();
        String advertiserValue = ad.getAdvertiser();
        return (!TextUtils.isEmpty(storeValue) && TextUtils.isEmpty(advertiserValue));
    }

    /**
     * Sets the ad's assets into the large layout, applies the configured colours and reports true
     * to the caller.
     */
    private void populateLargeAd(NativeAd nativeAd, LargeNativeAdBinding adView) {
        // Starts refilling the buffer. Example: when the ad shown came from pendingAd and
        // secondPendingAd is empty, a load starts. When both slots were full, no load starts now,
        // because pendingAd is cleared only after this method returns.
        requestNativeAd();
        String store = nativeAd.getStore();
        String advertiser = nativeAd.getAdvertiser();
        String headline = nativeAd.getHeadline();
        String body = nativeAd.getBody();
        String cta = nativeAd.getCallToAction();
        Double starRating = nativeAd.getStarRating();
        NativeAd.Image icon = nativeAd.getIcon();

        adView.getRoot().setCallToActionView(adView.callToActionButton);
        adView.getRoot().setHeadlineView(adView.headlineView);
        adView.getRoot().setMediaView(adView.mediaView);

        // The storeView shows the store for store ads or the advertiser otherwise, and it is
        // registered under the matching role. With neither value, it shows empty text and has no
        // role.
        if (isStoreAppAd(nativeAd)) {
            adView.getRoot().setStoreView(adView.storeView);
        } else {
            if (!TextUtils.isEmpty(advertiser)) {
                adView.getRoot().setAdvertiserView(adView.storeView);
                store = advertiser;
            } else {
                store = "";
            }
        }

        adView.headlineView.setText(headline);
        adView.callToActionButton.setText(cta);

        // A positive rating replaces the store or advertiser text with the rating bar. A rating
        // that is null or zero keeps the text and hides the bar.
        if (starRating != null && starRating > 0) {
            adView.storeView.setVisibility(View.GONE);
            adView.ratingBar.setVisibility(View.VISIBLE);
            adView.ratingBar.setRating(starRating.floatValue());
            adView.getRoot().setStarRatingView(adView.ratingBar);
        } else {
            adView.storeView.setText(store);
            adView.storeView.setVisibility(View.VISIBLE);
            adView.ratingBar.setVisibility(View.GONE);
        }

        // An ad without an icon hides the icon view and leaves it unregistered.
        if (icon != null) {
            adView.iconView.setVisibility(View.VISIBLE);
            adView.iconView.setImageDrawable(icon.getDrawable());
            adView.getRoot().setIconView(adView.iconView);
        } else {
            adView.iconView.setVisibility(View.GONE);
        }

        adView.bodyView.setText(body);
        adView.getRoot().setBodyView(adView.bodyView);
        // The ad is attached only after all asset views are registered, so the registrations are
        // in place when the ad is bound.
        adView.getRoot().setNativeAd(nativeAd);
        MediaContent content = nativeAd.getMediaContent();
        // An ad without media content has no video to follow.
        VideoController videoController = content == null ? null : content.getVideoController();
        if (videoController != null && videoController.hasVideoContent()) {
            videoController.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });
        }

        // Each colour preference applies only when it is non-empty. Color.parseColor throws on a
        // value it cannot read.
        if (!PreferenceUtils.get(activity, "AdCustomizationNativeAdTitleTextColor", "").toString().isEmpty()) {
            adView.headlineView.setTextColor(Color.parseColor(PreferenceUtils.get(activity, "AdCustomizationNativeAdTitleTextColor", "").toString()));
        }

        if (!PreferenceUtils.get(activity, "AdCustomizationNativeAdDescriptionTextColor", "").toString().isEmpty()) {
            adView.bodyView.setTextColor(Color.parseColor(PreferenceUtils.get(activity, "AdCustomizationNativeAdDescriptionTextColor", "").toString()));
        }

        if (!PreferenceUtils.get(activity, "AdCustomizationNativeAdButtonTextColor", "").toString().isEmpty()) {
            adView.callToActionButton.setTextColor(Color.parseColor(PreferenceUtils.get(activity, "AdCustomizationNativeAdButtonTextColor", "").toString()));
            adView.secondaryButton.setTextColor(Color.parseColor(PreferenceUtils.get(activity, "AdCustomizationNativeAdButtonTextColor", "").toString()));
        }

        if (!PreferenceUtils.get(activity, "AdCustomizationNativeAdButtonColor", "").toString().isEmpty()) {
            // Only the presence of the button colour preference is checked here; the colour itself
            // is not passed to tintDrawable.
            AdManager.getInstance(activity).tintDrawable(adView.callToActionButton.getBackground(), AdConstants.NATIVE_AD_BUTTON_COLOR_OPACITY, false);
            AdManager.getInstance(activity).tintDrawable(adView.secondaryButton.getBackground(), AdConstants.NATIVE_AD_BUTTON_COLOR_OPACITY, false);
        }

        if (!PreferenceUtils.get(activity, "AdCustomizationNativeAdBackgroundColor", "").toString().isEmpty()) {
            AdManager.getInstance(activity).tintDrawable(adView.backgroundView.getBackground(), AdConstants.NATIVE_AD_BG_COLOR_OPACITY, true);
        }

        // Tints layers 0 and 2 of the rating bar's progress drawable and the store text with the
        // raw button colour, at full strength. The cast requires that drawable to be a
        // LayerDrawable with at least three layers.
        if (!PreferenceUtils.get(activity, "AdCustomizationNativeAdButtonColor", "").toString().isEmpty()) {
            LayerDrawable stars = (LayerDrawable) adView.ratingBar.getProgressDrawable();
            stars.getDrawable(2).setColorFilter(Color.parseColor(PreferenceUtils.get(activity, "AdCustomizationNativeAdButtonColor", "").toString()), PorterDuff.Mode.SRC_ATOP);
            stars.getDrawable(0).setColorFilter(Color.parseColor(PreferenceUtils.get(activity, "AdCustomizationNativeAdButtonColor", "").toString()), PorterDuff.Mode.SRC_ATOP);
            adView.storeView.setTextColor(Color.parseColor(PreferenceUtils.get(activity, "AdCustomizationNativeAdButtonColor", "").toString()));
        }
        // Reports success only after the layout is filled and styled; the container gets the view
        // in the caller, bindLargeAd.
        invokeCallback(true);
    }


    /**
     * Same steps as populateLargeAd, with two differences: the call-to-action view is guidance,
     * and the refill goes through the full-screen loader.
     */
    private void populateFullScreenAd(NativeAd nativeAd, FullScreenNativeAdBinding adView) {
        requestFullScreenNativeAd();
        String store = nativeAd.getStore();
        String advertiser = nativeAd.getAdvertiser();
        String headline = nativeAd.getHeadline();
        String body = nativeAd.getBody();
        String cta = nativeAd.getCallToAction();
        Double starRating = nativeAd.getStarRating();
        NativeAd.Image icon = nativeAd.getIcon();

        // The guidance view is registered as the call to action here, so it takes the CTA text and
        // the button colours below.
        adView.getRoot().setCallToActionView(adView.guidance);
        adView.getRoot().setHeadlineView(adView.headlineView);
        adView.getRoot().setMediaView(adView.mediaView);

        if (isStoreAppAd(nativeAd)) {
            adView.getRoot().setStoreView(adView.storeView);
        } else {
            if (!TextUtils.isEmpty(advertiser)) {
                adView.getRoot().setAdvertiserView(adView.storeView);
                store = advertiser;
            } else {
                store = "";
            }
        }

        adView.headlineView.setText(headline);
        adView.guidance.setText(cta);

        if (starRating != null && starRating > 0) {
            adView.storeView.setVisibility(View.GONE);
            adView.ratingBar.setVisibility(View.VISIBLE);
            adView.ratingBar.setRating(starRating.floatValue());
            adView.getRoot().setStarRatingView(adView.ratingBar);
        } else {
            adView.storeView.setText(store);
            adView.storeView.setVisibility(View.VISIBLE);
            adView.ratingBar.setVisibility(View.GONE);
        }

        if (icon != null) {
            adView.iconView.setVisibility(View.VISIBLE);
            adView.iconView.setImageDrawable(icon.getDrawable());
            adView.getRoot().setIconView(adView.iconView);
        } else {
            adView.iconView.setVisibility(View.GONE);
        }

        adView.bodyView.setText(body);
        adView.getRoot().setBodyView(adView.bodyView);
        adView.getRoot().setNativeAd(nativeAd);
        // Same null guard as in the large layout: an ad without media content skips the video
        // callbacks.
        MediaContent content = nativeAd.getMediaContent();
        VideoController videoController = content == null ? null : content.getVideoController();
        if (videoController != null && videoController.hasVideoContent()) {
            videoController.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });
        }

        if (!PreferenceUtils.get(activity, "AdCustomizationNativeAdTitleTextColor", "").toString().isEmpty()) {
            adView.headlineView.setTextColor(Color.parseColor(PreferenceUtils.get(activity, "AdCustomizationNativeAdTitleTextColor", "").toString()));
        }

        if (!PreferenceUtils.get(activity, "AdCustomizationNativeAdDescriptionTextColor", "").toString().isEmpty()) {
            adView.bodyView.setTextColor(Color.parseColor(PreferenceUtils.get(activity, "AdCustomizationNativeAdDescriptionTextColor", "").toString()));
        }

        if (!PreferenceUtils.get(activity, "AdCustomizationNativeAdButtonTextColor", "").toString().isEmpty()) {
            adView.guidance.setTextColor(Color.parseColor(PreferenceUtils.get(activity, "AdCustomizationNativeAdButtonTextColor", "").toString()));
            adView.secondaryButton.setTextColor(Color.parseColor(PreferenceUtils.get(activity, "AdCustomizationNativeAdButtonTextColor", "").toString()));
        }

        if (!PreferenceUtils.get(activity, "AdCustomizationNativeAdButtonColor", "").toString().isEmpty()) {
            AdManager.getInstance(activity).tintDrawable(adView.guidance.getBackground(), AdConstants.NATIVE_AD_BUTTON_COLOR_OPACITY, false);
            AdManager.getInstance(activity).tintDrawable(adView.secondaryButton.getBackground(), AdConstants.NATIVE_AD_BUTTON_COLOR_OPACITY, false);
        }

        if (!PreferenceUtils.get(activity, "AdCustomizationNativeAdBackgroundColor", "").toString().isEmpty()) {
            AdManager.getInstance(activity).tintDrawable(adView.backgroundView.getBackground(), AdConstants.NATIVE_AD_BG_COLOR_OPACITY, true);
        }

        if (!PreferenceUtils.get(activity, "AdCustomizationNativeAdButtonColor", "").toString().isEmpty()) {
            LayerDrawable stars = (LayerDrawable) adView.ratingBar.getProgressDrawable();
            stars.getDrawable(2).setColorFilter(Color.parseColor(PreferenceUtils.get(activity, "AdCustomizationNativeAdButtonColor", "").toString()), PorterDuff.Mode.SRC_ATOP);
            stars.getDrawable(0).setColorFilter(Color.parseColor(PreferenceUtils.get(activity, "AdCustomizationNativeAdButtonColor", "").toString()), PorterDuff.Mode.SRC_ATOP);
            adView.storeView.setTextColor(Color.parseColor(PreferenceUtils.get(activity, "AdCustomizationNativeAdButtonColor", "").toString()));
        }

        // Reports success to the stored callback, which is then cleared.
        invokeCallback(true);
    }


    /**
     * Same steps as populateLargeAd for the medium layout. The refill goes through the standard
     * loader, as in the large layout.
     */
    private void populateMediumAd(NativeAd nativeAd, MediumNativeAdBinding adView) {
        requestNativeAd();
        String store = nativeAd.getStore();
        String advertiser = nativeAd.getAdvertiser();
        String headline = nativeAd.getHeadline();
        String body = nativeAd.getBody();
        String cta = nativeAd.getCallToAction();
        Double starRating = nativeAd.getStarRating();
        NativeAd.Image icon = nativeAd.getIcon();

        adView.getRoot().setCallToActionView(adView.callToActionButton);
        adView.getRoot().setHeadlineView(adView.headlineView);
        adView.getRoot().setMediaView(adView.mediaView);

        if (isStoreAppAd(nativeAd)) {
            adView.getRoot().setStoreView(adView.storeView);
        } else {
            if (!TextUtils.isEmpty(advertiser)) {
                adView.getRoot().setAdvertiserView(adView.storeView);
                store = advertiser;
            } else {
                store = "";
            }
        }

        adView.headlineView.setText(headline);
        adView.callToActionButton.setText(cta);

        if (starRating != null && starRating > 0) {
            adView.storeView.setVisibility(View.GONE);
            adView.ratingBar.setVisibility(View.VISIBLE);
            adView.ratingBar.setRating(starRating.floatValue());
            adView.getRoot().setStarRatingView(adView.ratingBar);
        } else {
            adView.storeView.setText(store);
            adView.storeView.setVisibility(View.VISIBLE);
            adView.ratingBar.setVisibility(View.GONE);
        }

        if (icon != null) {
            adView.iconView.setVisibility(View.VISIBLE);
            adView.iconView.setImageDrawable(icon.getDrawable());
            adView.getRoot().setIconView(adView.iconView);
        } else {
            adView.iconView.setVisibility(View.GONE);
        }

        adView.bodyView.setText(body);
        adView.getRoot().setBodyView(adView.bodyView);
        adView.getRoot().setNativeAd(nativeAd);
        MediaContent content = nativeAd.getMediaContent();
        VideoController videoController = content == null ? null : content.getVideoController();
        if (videoController != null && videoController.hasVideoContent()) {
            videoController.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });
        }

        if (!PreferenceUtils.get(activity, "AdCustomizationNativeAdTitleTextColor", "").toString().isEmpty()) {
            adView.headlineView.setTextColor(Color.parseColor(PreferenceUtils.get(activity, "AdCustomizationNativeAdTitleTextColor", "").toString()));
        }

        if (!PreferenceUtils.get(activity, "AdCustomizationNativeAdDescriptionTextColor", "").toString().isEmpty()) {
            adView.bodyView.setTextColor(Color.parseColor(PreferenceUtils.get(activity, "AdCustomizationNativeAdDescriptionTextColor", "").toString()));
        }

        if (!PreferenceUtils.get(activity, "AdCustomizationNativeAdButtonTextColor", "").toString().isEmpty()) {
            adView.callToActionButton.setTextColor(Color.parseColor(PreferenceUtils.get(activity, "AdCustomizationNativeAdButtonTextColor", "").toString()));
            adView.secondaryButton.setTextColor(Color.parseColor(PreferenceUtils.get(activity, "AdCustomizationNativeAdButtonTextColor", "").toString()));
        }

        if (!PreferenceUtils.get(activity, "AdCustomizationNativeAdButtonColor", "").toString().isEmpty()) {
            AdManager.getInstance(activity).tintDrawable(adView.callToActionButton.getBackground(), AdConstants.NATIVE_AD_BUTTON_COLOR_OPACITY, false);
            AdManager.getInstance(activity).tintDrawable(adView.secondaryButton.getBackground(), AdConstants.NATIVE_AD_BUTTON_COLOR_OPACITY, false);
        }

        if (!PreferenceUtils.get(activity, "AdCustomizationNativeAdBackgroundColor", "").toString().isEmpty()) {
            AdManager.getInstance(activity).tintDrawable(adView.backgroundView.getBackground(), AdConstants.NATIVE_AD_BG_COLOR_OPACITY, true);
        }

        if (!PreferenceUtils.get(activity, "AdCustomizationNativeAdButtonColor", "").toString().isEmpty()) {
            LayerDrawable stars = (LayerDrawable) adView.ratingBar.getProgressDrawable();
            stars.getDrawable(2).setColorFilter(Color.parseColor(PreferenceUtils.get(activity, "AdCustomizationNativeAdButtonColor", "").toString()), PorterDuff.Mode.SRC_ATOP);
            stars.getDrawable(0).setColorFilter(Color.parseColor(PreferenceUtils.get(activity, "AdCustomizationNativeAdButtonColor", "").toString()), PorterDuff.Mode.SRC_ATOP);
            adView.storeView.setTextColor(Color.parseColor(PreferenceUtils.get(activity, "AdCustomizationNativeAdButtonColor", "").toString()));
        }

        // Reports success to the stored callback, which is then cleared.
        invokeCallback(true);
    }

    /**
     * Loads one ad for the full-screen layout from the next unit in rotation. Success goes to
     * onFullScreenAdLoaded, and failure goes to a single retry.
     */
    public void requestFullScreenNativeAd() {
        // Loads only while at least one buffer slot is empty. With both slots full, the call does
        // nothing and starts no retry.
        if (pendingAd == null || secondPendingAd == null) {
            if (!AdConstants.adMobNativeAdModelArrayList.isEmpty()) {
                // Wraps to the first unit after the last. With two units, index 0 moves to 1 and
                // index 1 moves back to 0.
                if (currentAdIndex == AdConstants.adMobNativeAdModelArrayList.size() - 1) {
                    currentAdIndex = 0;
                } else {
                    currentAdIndex = currentAdIndex + 1;
                }
                AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(
                        activity, AdConstants.adMobNativeAdModelArrayList.get(currentAdIndex).getAdUnitId().trim()
                );
                adLoader = adLoaderBuilder.forNativeAd(this::onFullScreenAdLoaded)
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                // The retry advances the rotation again, so it asks the next unit
                                // rather than the one that just failed.
                                retryFullScreenNativeAd();
                            }
                        })
                        .withNativeAdOptions(
                                new NativeAdOptions.Builder()
                                        .setRequestMultipleImages(true)
                                        .setAdChoicesPlacement(
                                                NativeAdOptions.ADCHOICES_TOP_RIGHT
                                        )
                                        .setMediaAspectRatio(
                                                NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_ANY
                                        )
                                        .build()
                        )
                        .build();
                adLoader.loadAd(AdManager.getInstance(activity).buildAdRequest());
            }
        }
    }

    /**
     * Second and last attempt for the full-screen layout. If it fails, handleAdLoadFailure tells a
     * parked request false.
     */
    public void retryFullScreenNativeAd() {
        if (pendingAd == null || secondPendingAd == null) {
            if (!AdConstants.adMobNativeAdModelArrayList.isEmpty()) {
                if (currentAdIndex == AdConstants.adMobNativeAdModelArrayList.size() - 1) {
                    currentAdIndex = 0;
                } else {
                    currentAdIndex = currentAdIndex + 1;
                }
                AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(
                        activity, AdConstants.adMobNativeAdModelArrayList.get(currentAdIndex).getAdUnitId().trim()
                );
                adLoader = adLoaderBuilder.forNativeAd(this::onRetryAdLoaded)
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                // No further retry is made. Failure ends here for any request that
                                // is still parked.
                                handleAdLoadFailure();
                            }
                        })
                        .withNativeAdOptions(
                                new NativeAdOptions.Builder()
                                        .setRequestMultipleImages(true)
                                        .setAdChoicesPlacement(
                                                NativeAdOptions.ADCHOICES_TOP_RIGHT
                                        )
                                        .setMediaAspectRatio(
                                                NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_ANY
                                        )
                                        .build()
                        )
                        .build();
                adLoader.loadAd(AdManager.getInstance(activity).buildAdRequest());
            }
        }
    }

    /**
     * Loads for the large and medium layouts, the same way as requestFullScreenNativeAd, with
     * onPrimaryAdLoaded as the handler and retryNativeAd on failure.
     */
    public void requestNativeAd() {
        if (pendingAd == null || secondPendingAd == null) {
            if (!AdConstants.adMobNativeAdModelArrayList.isEmpty()) {
                if (currentAdIndex == AdConstants.adMobNativeAdModelArrayList.size() - 1) {
                    currentAdIndex = 0;
                } else {
                    currentAdIndex = currentAdIndex + 1;
                }
                AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(
                        activity, AdConstants.adMobNativeAdModelArrayList.get(currentAdIndex).getAdUnitId().trim()
                );
                adLoader = adLoaderBuilder.forNativeAd(this::onPrimaryAdLoaded)
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                retryNativeAd();
                            }
                        })
                        .withNativeAdOptions(
                                new NativeAdOptions.Builder()
                                        .setRequestMultipleImages(true)
                                        .setAdChoicesPlacement(
                                                NativeAdOptions.ADCHOICES_TOP_RIGHT
                                        )
                                        .setMediaAspectRatio(
                                                NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_ANY
                                        )
                                        .build()
                        )
                        .build();
                adLoader.loadAd(AdManager.getInstance(activity).buildAdRequest());
            }
        }
    }

    /**
     * Second attempt for the large and medium layouts, on the next unit. A second failure goes to
     * handleAdLoadFailure.
     */
    public void retryNativeAd() {
        if (pendingAd == null || secondPendingAd == null) {
            if (!AdConstants.adMobNativeAdModelArrayList.isEmpty()) {
                if (currentAdIndex == AdConstants.adMobNativeAdModelArrayList.size() - 1) {
                    currentAdIndex = 0;
                } else {
                    currentAdIndex = currentAdIndex + 1;
                }
                AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(
                        activity, AdConstants.adMobNativeAdModelArrayList.get(currentAdIndex).getAdUnitId().trim()
                );
                adLoader = adLoaderBuilder.forNativeAd(this::onSecondaryAdLoaded)
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                handleAdLoadFailure();
                            }
                        })
                        .withNativeAdOptions(
                                new NativeAdOptions.Builder()
                                        .setRequestMultipleImages(true)
                                        .setAdChoicesPlacement(
                                                NativeAdOptions.ADCHOICES_TOP_RIGHT
                                        )
                                        .setMediaAspectRatio(
                                                NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_ANY
                                        )
                                        .build()
                        )
                        .build();
                adLoader.loadAd(AdManager.getInstance(activity).buildAdRequest());
            }
        }
    }

    /**
     * Delivers one result and then clears the callback. A callback stored by a show call made
     * inside onResult is therefore cleared too.
     */
    public void invokeCallback(Boolean flag) {
        if (callback != null) {
            callback.onResult(flag);
            callback = null;
        }
    }

}
