/*
 * Loads native ads from a rotating list of ad unit ids and renders them into a container the
 * caller supplies, keeping up to two preloaded ads in firstAd and secondAd. show renders a
 * buffered ad if one exists. Otherwise it starts a load and records a deferred request in the
 * static showPending and adType, and the load callback completes that request by calling show
 * again. Each load advances adIndex round-robin, a failed load starts a retry on the next id, and
 * a failed retry reports false to the deferred request. Rendering starts another load to refill
 * the buffer, applies color overrides read from preferences, and reports true through a callback
 * that is used once.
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
 * getInstance hands out one shared object, while activity, showPending, adType and adIndex are
 * static and so are shared by every instance.
 */
public class AdxNativeBanner {
    private static final String TAG = "rb";
    /**
     * Set by show when no ad is buffered and cleared by showNativeAd; the load callbacks only
     * complete a show while it is true.
     */
    public static Boolean showPending = false;
    public static String adType;
    @SuppressLint("StaticFieldLeak")
    private static Activity activity;
    @SuppressLint("StaticFieldLeak")
    private static AdxNativeBanner instance;
    /**
     * Index of the id requested last; because it starts at 0, the first load uses index 1 when the
     * list has more than one entry.
     */
    public static int adIndex;
    ViewGroup container;
    AdLoader adLoader;
    /**
     * Holds the caller of the latest show until one result is delivered; notifyCallback then
     * clears it.
     */
    AdCallback callback = null;
    /**
     * Two-slot buffer filled in order; an ad that arrives while both slots are full is not stored.
     */
    NativeAd firstAd = null;
    NativeAd secondAd = null;

    public AdxNativeBanner(Activity activity) {
        AdxNativeBanner.activity = activity;
    }

    /**
     * showPending is only set true together with adType, so adType is non-null here. Only a deferred
     * show request is completed.
     */
    private void showPendingBanner() {
        if (showPending) {
            boolean isBanner = adType.equals("AdMobBannerNativeAd");
            if (isBanner && container != null && callback != null) {
                show(container, callback);
            }
        }
    }

    /**
     * Reports false to a deferred show after the retry load fails; like showPendingBanner it needs
     * container and callback, which show sets before it flags the request.
     */
    private void hidePendingBanner() {
        if (showPending) {
            boolean isBanner = adType.equals("AdMobBannerNativeAd");
            if (isBanner && container != null && callback != null) {
                notifyCallback(false);
            }
        }
    }

    // This checks if ad has store without advertiser
    private boolean hasStoreWithoutAdvertiser(NativeAd nativeAd) {
        String store = nativeAd.getStore();
        String advertiser = nativeAd.getAdvertiser();
        return (!TextUtils.isEmpty(store)) && (TextUtils.isEmpty(advertiser));
    }

    // This populates the native ad view with data
    private void populateAdView(NativeAd nativeAd, NativeAdBinding2 adView) {
        // Starts a refill as soon as an ad is rendered; it requests only while a slot is empty,
        // and show has already cleared the slot of the ad being rendered.
        loadNativeAd();

        String store = nativeAd.getStore();
        String advertiser = nativeAd.getAdvertiser();
        String headline = nativeAd.getHeadline();
        String body = nativeAd.getBody();
        String callToAction = nativeAd.getCallToAction();
        Double starRating = nativeAd.getStarRating();
        NativeAd.Image icon = nativeAd.getIcon();

        adView.getRoot().setCallToActionView(adView.callToActionButton);
        adView.getRoot().setHeadlineView(adView.headline);

        // One text view serves as store or advertiser view; store "S" with no advertiser shows
        // "S", advertiser "A" shows "A" whatever the store, and neither gives blank text.
        if (hasStoreWithoutAdvertiser(nativeAd)) {
            adView.getRoot().setStoreView(adView.store);
        } else if (!TextUtils.isEmpty(advertiser)) {
            adView.getRoot().setAdvertiserView(adView.store);
            store = advertiser;
        } else {
            store = "";
        }

        adView.headline.setText(headline);
        adView.callToActionButton.setText(callToAction);

        // A positive rating replaces that text with the rating bar, so a rated ad hides the store
        // or advertiser even when one is set.
        if (starRating != null && starRating > 0) {
            adView.store.setVisibility(View.GONE);
            adView.ratingBar.setVisibility(View.VISIBLE);
            adView.ratingBar.setRating(starRating.floatValue());
            adView.getRoot().setStarRatingView(adView.ratingBar);
        } else {
            adView.store.setText(store);
            adView.store.setVisibility(View.VISIBLE);
            adView.ratingBar.setVisibility(View.GONE);
        }

        if (icon != null) {
            adView.icon.setVisibility(View.VISIBLE);
            adView.icon.setImageDrawable(icon.getDrawable());
            adView.getRoot().setIconView(adView.icon);
        } else {
            adView.icon.setVisibility(View.GONE);
        }

        adView.body.setText(body);
        adView.getRoot().setBodyView(adView.body);
        // Called after every asset view is assigned, so the ad is bound to views that are already
        // filled in.
        adView.getRoot().setNativeAd(nativeAd);

        // An ad without media content has no video to follow.
        VideoController vc = nativeAd.getMediaContent() == null ? null : nativeAd.getMediaContent().getVideoController();
        if (vc != null && vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });
        }
        // Each override applies only when its preference string is non-empty; Color.parseColor
        // throws IllegalArgumentException for a value it cannot parse.
        if (!PreferenceUtils.get(activity, "AdCustomizationNativeAdTitleTextColor", "").toString().isEmpty()) {
            adView.headline.setTextColor(Color.parseColor(PreferenceUtils.get(activity, "AdCustomizationNativeAdTitleTextColor", "").toString()));
        }
        if (!PreferenceUtils.get(activity, "AdCustomizationNativeAdDescriptionTextColor", "").toString().isEmpty()) {
            adView.body.setTextColor(Color.parseColor(PreferenceUtils.get(activity, "AdCustomizationNativeAdDescriptionTextColor", "").toString()));
        }
        if (!PreferenceUtils.get(activity, "AdCustomizationNativeAdButtonTextColor", "").toString().isEmpty()) {
            adView.callToActionButton.setTextColor(Color.parseColor(PreferenceUtils.get(activity, "AdCustomizationNativeAdButtonTextColor", "").toString()));
            adView.secondaryButton.setTextColor(Color.parseColor(PreferenceUtils.get(activity, "AdCustomizationNativeAdButtonTextColor", "").toString()));
        }
        if (!PreferenceUtils.get(activity, "AdCustomizationNativeAdButtonColor", "").toString().isEmpty()) {
            // The button color preference gates tinting of both button backgrounds, using
            // AdManager.tintDrawable with the button opacity constant.
            AdManager.getInstance(activity).tintDrawable(adView.callToActionButton.getBackground(), AdConstants.NATIVE_AD_BUTTON_COLOR_OPACITY, false);
            AdManager.getInstance(activity).tintDrawable(adView.secondaryButton.getBackground(), AdConstants.NATIVE_AD_BUTTON_COLOR_OPACITY, false);
        }
        if (!PreferenceUtils.get(activity, "AdCustomizationNativeAdBackgroundColor", "").toString().isEmpty()) {
            AdManager.getInstance(activity).tintDrawable(adView.adBackground.getBackground(), AdConstants.NATIVE_AD_BG_COLOR_OPACITY, true);
        }
        if (!PreferenceUtils.get(activity, "AdCustomizationNativeAdButtonColor", "").toString().isEmpty()) {
            // The rating bar's progress drawable is cast to LayerDrawable; layers 0 and 2 take the
            // button color and layer 1 keeps its own.
            LayerDrawable stars = ((LayerDrawable) adView.ratingBar.getProgressDrawable());
            stars.getDrawable(2).setColorFilter(Color.parseColor(PreferenceUtils.get(activity, "AdCustomizationNativeAdButtonColor", "").toString()), PorterDuff.Mode.SRC_ATOP);
            stars.getDrawable(0).setColorFilter(Color.parseColor(PreferenceUtils.get(activity, "AdCustomizationNativeAdButtonColor", "").toString()), PorterDuff.Mode.SRC_ATOP);
            adView.store.setTextColor(Color.parseColor(PreferenceUtils.get(activity, "AdCustomizationNativeAdButtonColor", "").toString()));
        }
        // Success is reported here, before showNativeAd adds the view to the container.
        notifyCallback(true);
    }

    /**
     * Every call replaces the static activity and calls MobileAds.initialize, but the object is
     * created only on the first call.
     */
    public static AdxNativeBanner getInstance(Activity context) {
        activity = context;
        MobileAds.initialize(context, AdxNativeBanner::onMobileAdsInitialized);
        if (instance == null) {
            instance = new AdxNativeBanner(context);
        }
        return instance;
    }

    private static void onMobileAdsInitialized(InitializationStatus initializationStatus) {
    }

    // This handles ads loaded by calling showPendingBanner
    private void onBannerAdLoaded(NativeAd ad) {
        // Fills the first empty slot, then lets a deferred show take it; with both slots full a
        // deferred show still gets firstAd.
        if (firstAd == null) {
            firstAd = ad;
        } else if (secondAd == null) {
            secondAd = ad;
        }
        showPendingBanner();
    }

    // This handles ads loaded after failure by calling showPendingBanner
    private void onBannerAdLoadedRetry(NativeAd ad) {
        // Same slot filling as onBannerAdLoaded; only the failure path that led here differs.
        if (firstAd == null) {
            firstAd = ad;
        } else if (secondAd == null) {
            secondAd = ad;
        }
        showPendingBanner();
    }


    /**
     * Outcomes: native ads turned off or an empty id list give false at once, a buffered ad is
     * rendered and gives true, otherwise the request is deferred until a load finishes.
     */
    public void show(ViewGroup viewContainer, AdCallback callback) {
        this.callback = callback;
        // The default false means a missing preference turns native ads off.
        if (PreferenceUtils.get(activity, "AdxNativeAdShow", false)) {
            if (!AdConstants.adxNativeAdModelArrayList.isEmpty()) {
                container = viewContainer;
                NativeAd preAd;
                // firstAd is used before secondAd, and each slot is cleared before it is shown, so
                // the refill started while showing can load into it.
                if (firstAd != null) {
                    preAd = firstAd;
                    firstAd = null;
                    showNativeAd(preAd);
                } else if (secondAd != null) {
                    preAd = secondAd;
                    secondAd = null;
                    showNativeAd(preAd);
                } else {
                    // container and callback stay set from this call, and adType marks the request
                    // so that showPendingBanner re-enters show when an ad arrives.
                    loadNativeAd();
                    showPending = true;
                    adType = "AdMobBannerNativeAd";
                }
            } else {
                notifyCallback(false);
            }
        } else {
            notifyCallback(false);
        }
    }


    public void showNativeAd(NativeAd nativeAd) {
        // Clearing the deferred request means later loads only refill the buffer and do not render
        // again.
        showPending = false;
        adType = "";
        // container must already be set by show.
        container.setVisibility(View.VISIBLE);
        NativeAdBinding2 adView = NativeAdBinding2.inflate(LayoutInflater.from(activity));
        populateAdView(nativeAd, adView);
        AdManager.replaceNativeAd(container, nativeAd);
        // Drops any earlier ad view so the container holds only the new one.
        container.removeAllViews();
        container.addView(adView.getRoot());
    }


    public void loadNativeAd() {
        // Requests only while a slot is free; with both slots filled, or an empty id list, nothing
        // is requested and no callback follows.
        if (firstAd == null || secondAd == null) {
            if (!AdConstants.adxNativeAdModelArrayList.isEmpty()) {
                // Round-robin with a list of size 3: index 2 wraps to 0, index 0 or 1 moves up by
                // one; with size 1 the index stays 0.
                if (adIndex == AdConstants.adxNativeAdModelArrayList.size() - 1) {
                    adIndex = 0;
                } else {
                    adIndex++;
                }

                // trim strips whitespace around the configured id before it reaches the SDK.
                String adUnitId = AdConstants.adxNativeAdModelArrayList.get(adIndex).getId();
                adLoader = new AdLoader.Builder(activity, adUnitId.trim())
                        .forNativeAd(this::onBannerAdLoaded)
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                // A failed first attempt moves on to the next id through the retry
                                // path.
                                retryLoadNativeAd();
                            }
                        }).withNativeAdOptions(new NativeAdOptions.Builder()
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
     * Uses the same rotation and options as loadNativeAd, but sends a loaded ad to
     * onBannerAdLoadedRetry and ends a failure with hidePendingBanner instead of retrying again.
     */
    public void retryLoadNativeAd() {
        if (firstAd == null || secondAd == null) {
            if (!AdConstants.adxNativeAdModelArrayList.isEmpty()) {
                if (adIndex == AdConstants.adxNativeAdModelArrayList.size() - 1) {
                    adIndex = 0;
                } else {
                    adIndex++;
                }

                String adUnitId = AdConstants.adxNativeAdModelArrayList.get(adIndex).getId();
                adLoader = new AdLoader.Builder(activity, adUnitId.trim())
                        .forNativeAd(this::onBannerAdLoadedRetry)
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                // A second failure in a row tells a deferred show that no ad can
                                // be displayed.
                                hidePendingBanner();
                            }
                        }).withNativeAdOptions(new NativeAdOptions.Builder()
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
     * Because the callback is nulled after its first call, repeated results are ignored until the
     * next show sets a new callback.
     */
    public void notifyCallback(Boolean isAdDisplayed) {
        if (callback != null) {
            callback.onResult(isAdDisplayed);
            callback = null;
        }
    }
}
