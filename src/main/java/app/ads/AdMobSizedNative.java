/*
 * Keeps up to three loaded native ads in firstAd, secondAd and thirdAd and renders one into a
 * list-item container, in either a large or a medium layout. showLarge and showMedium take the
 * first filled slot. If all slots are empty, they start a load and record showPending and
 * pendingAction, and when an ad arrives the enqueue methods re-enter the same show method through
 * dispatchPending. Each request goes through the chain loadBigAd, then loadMediumAd, then
 * loadFallbackAd, and every step advances the shared adIndex. Only a failure of the last step
 * reports false. Binding an ad starts a refill load and reports true, and each rendered root is
 * recorded by position in an AdConstants map.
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

public class AdMobSizedNative {

    @SuppressLint("StaticFieldLeak")
    private static Activity activity;
    @SuppressLint("StaticFieldLeak")
    private static AdMobSizedNative instance;
    /**
     * Static, so it is shared by every instance. It is set when a show call finds no cached ad and
     * cleared by renderBigAd or renderMediumAd.
     */
    public static Boolean showPending = false;
    /**
     * Stepped round-robin before every request. It starts at 0, so with two or more units the
     * first request uses unit 1; with two units it goes 0 to 1, then 1 back to 0.
     */
    public static int adIndex = 0;
    /**
     * Names the show method that dispatchPending and dispatchFailure should act for. It is read
     * only while showPending is true.
     */
    public static String pendingAction;
    /**
     * container, position and callback come from the latest show call. A later call overwrites
     * them, so a waiting render goes to the most recent container and position.
     */
    ViewGroup container;
    AdLoader adLoader;
    /**
     * Filled in the order first, second, third by the enqueue methods, and taken in the same order
     * by the show methods.
     */
    NativeAd firstAd = null;
    NativeAd secondAd = null;
    NativeAd thirdAd = null;

    int position = 0;


    AdCallback callback = null;

    public AdMobSizedNative(Activity activity) {
        AdMobSizedNative.activity = activity;
    }

    /**
     * Every call replaces the static activity used for inflating, loading and reading preferences,
     * and calls MobileAds.initialize again. The instance is created only once.
     */
    public static AdMobSizedNative getInstance(Activity activity) {
        AdMobSizedNative.activity = activity;
        MobileAds.initialize(activity, AdMobSizedNative::onInitialized);
        if (instance == null) {
            instance = new AdMobSizedNative(activity);
        }
        return instance;
    }

    private static void onInitialized(@NonNull InitializationStatus initializationStatus) {
    }

    /**
     * Stores the ad in the first empty slot; when all three slots are filled, the ad is not kept
     * in any slot. The three enqueue methods are identical, so which step of the load chain
     * delivered the ad does not change where it goes.
     */
    private void enqueueBigAd(NativeAd pendingAd) {
        if (firstAd == null) {
            firstAd = pendingAd;
        } else if (secondAd == null) {
            secondAd = pendingAd;
        } else if (thirdAd == null) {
            thirdAd = pendingAd;
        }
        dispatchPending();
    }

    private void enqueueMediumAd(NativeAd pendingAd) {
        if (firstAd == null) {
            firstAd = pendingAd;
        } else if (secondAd == null) {
            secondAd = pendingAd;
        } else if (thirdAd == null) {
            thirdAd = pendingAd;
        }
        dispatchPending();
    }

    private void enqueueFallbackAd(NativeAd pendingAd) {
        if (firstAd == null) {
            firstAd = pendingAd;
        } else if (secondAd == null) {
            secondAd = pendingAd;
        } else if (thirdAd == null) {
            thirdAd = pendingAd;
        }
        dispatchPending();
    }

    /**
     * Re-enters showLarge or showMedium with the saved container, position and callback, which
     * then find the newly stored ad and render it. Does nothing if no container has been set.
     */
    private void dispatchPending() {
        if (showPending) {
            if (pendingAction.equals("ShowNativeAdRecyclerViewBig")) {
                if (container != null) {
                    // showLarge finds the ad that was just stored and calls renderBigAd, which
                    // clears showPending. Ads that arrive after that only fill slots.
                    showLarge(container, position, callback);
                }
            }
            if (pendingAction.equals("ShowNativeAdRecyclerViewMedium")) {
                if (container != null) {
                    showMedium(container, position, callback);
                }
            }
        }
    }

    /**
     * Only the end of the load chain calls this. It reports false only when a show call is
     * waiting, for either layout.
     */
    private void dispatchFailure() {
        if (showPending) {
            if (pendingAction.equals("ShowNativeAdRecyclerViewBig")) {
                invokeCallback(false);
            }
            if (pendingAction.equals("ShowNativeAdRecyclerViewMedium")) {
                invokeCallback(false);
            }
        }
    }

    /**
     * The callback, position and container are stored before any check, so every path below
     * reports to this callback, and a waiting render uses this container.
     */
    public void showLarge(ViewGroup adContainer, int pos, AdCallback callback) {
        this.callback = callback;
        position = pos;
        container = adContainer;
        // An unset preference reads as false, which turns native ads off.
        if (PreferenceUtils.getValue(activity, "AdMobNativeAdShow", false)) {
            if (!AdConstants.adMobNativeAdModelArrayList.isEmpty()) {
                if (firstAd != null) {
                    renderBigAd(firstAd);
                    firstAd = null;
                } else if (secondAd != null) {
                    renderBigAd(secondAd);
                    secondAd = null;
                } else if (thirdAd != null) {
                    renderBigAd(thirdAd);
                    thirdAd = null;
                } else {
                    // With nothing cached, a load chain starts and the request is marked as
                    // waiting for the large layout.
                    loadBigAd();
                    showPending = true;
                    pendingAction = "ShowNativeAdRecyclerViewBig";
                }
            } else {
                invokeCallback(false);
            }
        } else {
            invokeCallback(false);
            // Only the disabled-preference path hides the container; with an empty unit list, the
            // container's visibility is left as it was.
            adContainer.setVisibility(View.GONE);
        }
    }


    /**
     * Clears the waiting state first, then inflates and binds the ad. Binding starts a refill and
     * reports true before the view is attached. The ad is then passed to AdManager.replaceNativeAd
     * with the container, and the container's children are replaced. container must already be set
     * by a show call.
     */
    private void renderBigAd(NativeAd nativeAd) {
        showPending = false;
        pendingAction = "";
        container.setVisibility(View.VISIBLE);
        LargeNativeAdBinding adBinding = LargeNativeAdBinding.inflate(LayoutInflater.from(activity));
        bindBigAd(nativeAd, adBinding);
        AdManager.replaceNativeAd(container, nativeAd);
        container.removeAllViews();
        container.addView(adBinding.getRoot());
        // Keyed by list position, so rendering at the same position again replaces the stored
        // root.
        AdConstants.nativeAdViewHashMapBig.put(position, adBinding.getRoot());
    }

    /**
     * Mirrors showLarge, except that it uses the medium layout and records a medium pendingAction.
     * Its load chain also starts with loadBigAd.
     */
    public void showMedium(ViewGroup adContainer, int pos, AdCallback callback) {
        this.callback = callback;
        position = pos;
        container = adContainer;
        if (PreferenceUtils.getValue(activity, "AdMobNativeAdShow", false)) {
            if (!AdConstants.adMobNativeAdModelArrayList.isEmpty()) {
                if (firstAd != null) {
                    renderMediumAd(firstAd);
                    firstAd = null;
                } else if (secondAd != null) {
                    renderMediumAd(secondAd);
                    secondAd = null;
                } else if (thirdAd != null) {
                    renderMediumAd(thirdAd);
                    thirdAd = null;
                } else {
                    loadBigAd();
                    showPending = true;
                    pendingAction = "ShowNativeAdRecyclerViewMedium";
                }
            } else {
                invokeCallback(false);
            }
        } else {
            invokeCallback(false);
            adContainer.setVisibility(View.GONE);
        }
    }

    private void renderMediumAd(NativeAd nativeAd) {
        showPending = false;
        pendingAction = "";
        container.setVisibility(View.VISIBLE);
        MediumNativeAdBinding adBinding = MediumNativeAdBinding.inflate(LayoutInflater.from(activity));
        bindMediumAd(nativeAd, adBinding);
        AdManager.replaceNativeAd(container, nativeAd);
        container.removeAllViews();
        container.addView(adBinding.getRoot());
        AdConstants.nativeAdViewHashMapMedium.put(position, adBinding.getRoot());
    }

    /**
     * Skips the request when all three slots are filled. Example with three units and adIndex 0:
     * this step requests unit 1, and on failure loadMediumAd requests unit 2. If that fails too,
     * loadFallbackAd requests unit 0, and a third failure calls dispatchFailure.
     */
    public void loadBigAd() {
        // True while at least one of the three slots is empty.
        if (!(firstAd != null && secondAd != null && thirdAd != null)) {
            if (!AdConstants.adMobNativeAdModelArrayList.isEmpty()) {
                if (adIndex == AdConstants.adMobNativeAdModelArrayList.size() - 1) {
                    adIndex = 0;
                } else {
                    adIndex += 1;
                }
                adLoader = new AdLoader.Builder(activity, AdConstants.adMobNativeAdModelArrayList.get(adIndex).getAdUnitId().trim()).forNativeAd(this::enqueueBigAd).withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        loadMediumAd();
                    }
                }).withNativeAdOptions(new NativeAdOptions.Builder().setRequestMultipleImages(true).setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_ANY).build()).build();
                adLoader.loadAd(AdManager.getInstance(activity).buildAdRequest());
            }
        }
    }

    /**
     * Second step of the load chain: it advances adIndex again, so a retry goes to a different
     * unit unless the list holds only one.
     */
    public void loadMediumAd() {
        if (!(firstAd != null && secondAd != null && thirdAd != null)) {
            if (!AdConstants.adMobNativeAdModelArrayList.isEmpty()) {
                if (adIndex == AdConstants.adMobNativeAdModelArrayList.size() - 1) {
                    adIndex = 0;
                } else {
                    adIndex += 1;
                }
                adLoader = new AdLoader.Builder(activity, AdConstants.adMobNativeAdModelArrayList.get(adIndex).getAdUnitId().trim()).forNativeAd(this::enqueueMediumAd).withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        loadFallbackAd();
                    }
                }).withNativeAdOptions(new NativeAdOptions.Builder().setRequestMultipleImages(true).setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_ANY).build()).build();
                adLoader.loadAd(AdManager.getInstance(activity).buildAdRequest());
            }
        }
    }

    /**
     * Last step of the load chain. Its failure ends the chain and reports false to a waiting show
     * call.
     */
    public void loadFallbackAd() {
        if (!(firstAd != null && secondAd != null && thirdAd != null)) {
            if (!AdConstants.adMobNativeAdModelArrayList.isEmpty()) {
                if (adIndex == AdConstants.adMobNativeAdModelArrayList.size() - 1) {
                    adIndex = 0;
                } else {
                    adIndex += 1;
                }
                adLoader = new AdLoader.Builder(activity, AdConstants.adMobNativeAdModelArrayList.get(adIndex).getAdUnitId().trim()).forNativeAd(this::enqueueFallbackAd).withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        dispatchFailure();
                    }
                }).withNativeAdOptions(new NativeAdOptions.Builder().setRequestMultipleImages(true).setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_ANY).build()).build();
                adLoader.loadAd(AdManager.getInstance(activity).buildAdRequest());
            }
        }
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so a missing advertiser counts the same
     * as a blank one.
     */
    private boolean isStoreOnlyAd(NativeAd nativeAd) {
        String store = nativeAd.getStore();
        String advertiser = nativeAd.getAdvertiser();
        return !TextUtils.isEmpty(store) && TextUtils.isEmpty(advertiser);
    }

    /**
     * Begins with loadBigAd while the slot being shown still holds its ad. For example, with all
     * three slots filled, rendering firstAd makes no request here, because the slot is cleared
     * only after the render returns.
     */
    private void bindBigAd(NativeAd nativeAd, LargeNativeAdBinding adView) {
        loadBigAd();
        String store = nativeAd.getStore();
        String advertiser = nativeAd.getAdvertiser();
        String headline = nativeAd.getHeadline();
        String body = nativeAd.getBody();
        String cta = nativeAd.getCallToAction();
        Double starRating = nativeAd.getStarRating();
        NativeAd.Image icon = nativeAd.getIcon();
        adView.getRoot().setCallToActionView(adView.callToAction);
        adView.getRoot().setHeadlineView(adView.headline);
        adView.getRoot().setMediaView(adView.mediaView);
        // A store with no advertiser labels the store view; otherwise a non-empty advertiser wins,
        // even when a store is also set. With neither, the secondary text becomes empty.
        if (isStoreOnlyAd(nativeAd)) {
            adView.getRoot().setStoreView(adView.secondaryText);
        } else if (!TextUtils.isEmpty(advertiser)) {
            adView.getRoot().setAdvertiserView(adView.secondaryText);
            store = advertiser;
        } else {
            store = "";
        }
        adView.headline.setText(headline);
        adView.callToAction.setText(cta);
        // A positive rating replaces the secondary text with the rating bar. A null or zero rating
        // shows the text and hides the bar.
        if (starRating != null && starRating > 0) {
            adView.secondaryText.setVisibility(View.GONE);
            adView.ratingBar.setVisibility(View.VISIBLE);
            adView.ratingBar.setRating(starRating.floatValue());
            adView.getRoot().setStarRatingView(adView.ratingBar);
        } else {
            adView.secondaryText.setText(store);
            adView.secondaryText.setVisibility(View.VISIBLE);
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
        // The ad is attached after every asset view has been registered on the root.
        adView.getRoot().setNativeAd(nativeAd);
        // An ad without media content has no video to follow.
        VideoController vc = nativeAd.getMediaContent() == null ? null : nativeAd.getMediaContent().getVideoController();
        if (vc != null && vc.hasVideoContent()) {
            // The callback only forwards to the default implementation.
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });
        }

        // Each non-empty preference is read again for parsing. Color.parseColor throws
        // IllegalArgumentException for a string it cannot read, and that exception ends the
        // binding before any result is reported.
        if (!PreferenceUtils.getValue(activity, "AdCustomizationNativeAdTitleTextColor", "").toString().isEmpty()) {
            adView.headline.setTextColor(Color.parseColor(PreferenceUtils.getValue(activity, "AdCustomizationNativeAdTitleTextColor", "").toString()));
        }
        if (!PreferenceUtils.getValue(activity, "AdCustomizationNativeAdDescriptionTextColor", "").toString().isEmpty()) {
            adView.body.setTextColor(Color.parseColor(PreferenceUtils.getValue(activity, "AdCustomizationNativeAdDescriptionTextColor", "").toString()));
        }
        if (!PreferenceUtils.getValue(activity, "AdCustomizationNativeAdButtonTextColor", "").toString().isEmpty()) {
            adView.callToAction.setTextColor(Color.parseColor(PreferenceUtils.getValue(activity, "AdCustomizationNativeAdButtonTextColor", "").toString()));
            adView.adLabel.setTextColor(Color.parseColor(PreferenceUtils.getValue(activity, "AdCustomizationNativeAdButtonTextColor", "").toString()));
        }
        // The button-color preference only decides whether a tint is applied; tintDrawable
        // receives an opacity constant and a flag, which is false for the buttons and true for the
        // background.
        if (!PreferenceUtils.getValue(activity, "AdCustomizationNativeAdButtonColor", "").toString().isEmpty()) {
            AdManager.getInstance(activity).tintDrawable(adView.callToAction.getBackground(), AdConstants.NATIVE_AD_BUTTON_COLOR_OPACITY, false);
            AdManager.getInstance(activity).tintDrawable(adView.adLabel.getBackground(), AdConstants.NATIVE_AD_BUTTON_COLOR_OPACITY, false);

        }
        if (!PreferenceUtils.getValue(activity, "AdCustomizationNativeAdBackgroundColor", "").toString().isEmpty()) {
            AdManager.getInstance(activity).tintDrawable(adView.adBackground.getBackground(), AdConstants.NATIVE_AD_BG_COLOR_OPACITY, true);
        }
        // The cast throws ClassCastException if the rating bar's progress drawable is not a
        // LayerDrawable. Layers 0 and 2 are tinted and layer 1 is left as it is.
        if (!PreferenceUtils.getValue(activity, "AdCustomizationNativeAdButtonColor", "").toString().isEmpty()) {
            LayerDrawable stars = (LayerDrawable) adView.ratingBar.getProgressDrawable();
            stars.getDrawable(2).setColorFilter(Color.parseColor(PreferenceUtils.getValue(activity, "AdCustomizationNativeAdButtonColor", "").toString()), PorterDuff.Mode.SRC_ATOP);
            stars.getDrawable(0).setColorFilter(Color.parseColor(PreferenceUtils.getValue(activity, "AdCustomizationNativeAdButtonColor", "").toString()), PorterDuff.Mode.SRC_ATOP);
            adView.secondaryText.setTextColor(Color.parseColor(PreferenceUtils.getValue(activity, "AdCustomizationNativeAdButtonColor", "").toString()));
        }
        // Reports true while the render is still in progress, before the caller adds the view to
        // the container.
        invokeCallback(true);
    }

    /**
     * Same binding as bindBigAd for the medium layout, including the refill load and the
     * exception for unreadable colors.
     */
    private void bindMediumAd(NativeAd nativeAd, MediumNativeAdBinding adView) {
        // The medium layout refills through loadBigAd too, so both layouts share one load chain
        // and one cache.
        loadBigAd();
        String store = nativeAd.getStore();
        String advertiser = nativeAd.getAdvertiser();
        String headline = nativeAd.getHeadline();
        String body = nativeAd.getBody();
        String cta = nativeAd.getCallToAction();
        Double starRating = nativeAd.getStarRating();
        NativeAd.Image icon = nativeAd.getIcon();
        adView.getRoot().setCallToActionView(adView.callToAction);
        adView.getRoot().setHeadlineView(adView.headline);
        adView.getRoot().setMediaView(adView.mediaView);
        if (isStoreOnlyAd(nativeAd)) {
            adView.getRoot().setStoreView(adView.secondaryText);
        } else if (!TextUtils.isEmpty(advertiser)) {
            adView.getRoot().setAdvertiserView(adView.secondaryText);
            store = advertiser;
        } else {
            store = "";
        }
        adView.headline.setText(headline);
        adView.callToAction.setText(cta);
        if (starRating != null && starRating > 0) {
            adView.secondaryText.setVisibility(View.GONE);
            adView.ratingBar.setVisibility(View.VISIBLE);
            adView.ratingBar.setRating(starRating.floatValue());
            adView.getRoot().setStarRatingView(adView.ratingBar);
        } else {
            adView.secondaryText.setText(store);
            adView.secondaryText.setVisibility(View.VISIBLE);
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
        adView.getRoot().setNativeAd(nativeAd);
        VideoController vc = nativeAd.getMediaContent() == null ? null : nativeAd.getMediaContent().getVideoController();
        if (vc != null && vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });
        }

        if (!PreferenceUtils.getValue(activity, "AdCustomizationNativeAdTitleTextColor", "").toString().isEmpty()) {
            adView.headline.setTextColor(Color.parseColor(PreferenceUtils.getValue(activity, "AdCustomizationNativeAdTitleTextColor", "").toString()));
        }
        if (!PreferenceUtils.getValue(activity, "AdCustomizationNativeAdDescriptionTextColor", "").toString().isEmpty()) {
            adView.body.setTextColor(Color.parseColor(PreferenceUtils.getValue(activity, "AdCustomizationNativeAdDescriptionTextColor", "").toString()));
        }
        if (!PreferenceUtils.getValue(activity, "AdCustomizationNativeAdButtonTextColor", "").toString().isEmpty()) {
            adView.callToAction.setTextColor(Color.parseColor(PreferenceUtils.getValue(activity, "AdCustomizationNativeAdButtonTextColor", "").toString()));
            adView.adLabel.setTextColor(Color.parseColor(PreferenceUtils.getValue(activity, "AdCustomizationNativeAdButtonTextColor", "").toString()));
        }
        if (!PreferenceUtils.getValue(activity, "AdCustomizationNativeAdButtonColor", "").toString().isEmpty()) {
            AdManager.getInstance(activity).tintDrawable(adView.callToAction.getBackground(), AdConstants.NATIVE_AD_BUTTON_COLOR_OPACITY, false);
            AdManager.getInstance(activity).tintDrawable(adView.adLabel.getBackground(), AdConstants.NATIVE_AD_BUTTON_COLOR_OPACITY, false);
        }
        if (!PreferenceUtils.getValue(activity, "AdCustomizationNativeAdBackgroundColor", "").toString().isEmpty()) {
            AdManager.getInstance(activity).tintDrawable(adView.adBackground.getBackground(), AdConstants.NATIVE_AD_BG_COLOR_OPACITY, true);
        }
        if (!PreferenceUtils.getValue(activity, "AdCustomizationNativeAdButtonColor", "").toString().isEmpty()) {
            LayerDrawable stars = (LayerDrawable) adView.ratingBar.getProgressDrawable();
            stars.getDrawable(2).setColorFilter(Color.parseColor(PreferenceUtils.getValue(activity, "AdCustomizationNativeAdButtonColor", "").toString()), PorterDuff.Mode.SRC_ATOP);
            stars.getDrawable(0).setColorFilter(Color.parseColor(PreferenceUtils.getValue(activity, "AdCustomizationNativeAdButtonColor", "").toString()), PorterDuff.Mode.SRC_ATOP);
            adView.secondaryText.setTextColor(Color.parseColor(PreferenceUtils.getValue(activity, "AdCustomizationNativeAdButtonColor", "").toString()));
        }
        invokeCallback(true);
    }


    /**
     * Calls first and clears afterwards, so a callback stored from inside onResult is wiped. Calls
     * made after that do nothing until a show method stores a new callback.
     */
    public void invokeCallback(Boolean result) {
        if (callback != null) {
            callback.onResult(result);
            callback = null;
        }
    }
}
