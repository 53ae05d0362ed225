/*
 * Fills an app-supplied container with a large or medium native ad from the Ad Manager units in
 * AdConstants.adxNativeAdModelArrayList, keeping up to three loaded ads in the cachedAd fields so
 * a show call can be served at once when one is ready. showLarge and showMedium take the first
 * cached ad, bind it into the matching layout, apply the color preferences and record the view by
 * position, and binding itself starts a load to refill the emptied slot. With nothing cached, a
 * show call requests an ad and marks itself pending, and a later successful load re-enters the
 * same show method through showPendingAd. A load failure moves on to the next unit, for up to
 * three attempts per chain, after which a waiting caller gets false. The instance, activity, unit
 * index and pending state are static and shared by every caller.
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
import com.google.android.gms.ads.nativead.NativeAdView;

public class AdxSizedNative {

    /**
     * Index of the unit last requested. Each load advances it before use and wraps, so with three
     * units the requests use 1, 2, 0, 1 in turn, and with one unit it stays 0; being static, the
     * rotation carries on across getInstance calls.
     */
    public static int adIndex = 0;
    ViewGroup container;
    AdLoader adLoader;
    /**
     * Holds ShowNativeAdRecyclerViewBig or ShowNativeAdRecyclerViewMedium while a show waits and
     * is set to empty once an ad is shown; showPendingAd and cancelPending read it only while
     * isPending is true, and the two are set together.
     */
    public static String pendingAction;
    @SuppressLint("StaticFieldLeak")
    private static AdxSizedNative instance;
    /**
     * True from a show call that found no cached ad until an ad is shown or the third load in a
     * chain fails.
     */
    public static Boolean isPending = false;
    /**
     * Callback of the last show call; dispatchResult clears it after use, so later results reach
     * no one until show is called again.
     */
    AdCallback callback = null;

    /**
     * Replaced by every getInstance call, so loads, inflation and preference reads use the
     * activity passed last.
     */
    @SuppressLint("StaticFieldLeak")
    private static Activity activity;
    /**
     * Filled in slot order, first empty slot wins; an ad loaded while all three are full is
     * destroyed.
     */
    NativeAd cachedAd1 = null;
    NativeAd cachedAd2 = null;
    NativeAd cachedAd3 = null;
    /**
     * Key under which the shown view is stored in the AdConstants view maps.
     */
    int position = 0;

    /**
     * Only records the activity; getInstance is the path that also initializes the SDK and keeps
     * the shared instance.
     */
    public AdxSizedNative(Activity activity) {
    AdxSizedNative.activity = activity;
    }

    /**
     * Listener passed to MobileAds.initialize; the status is not used.
     */
    private static void onInitialized(InitializationStatus initializationStatus) {
    }

    /**
     * Clears the pending state first, so a load finishing later only fills a slot instead of
     * showing again. bindBigAd reports true to the callback before the container is emptied and
     * the new view put in place of whatever it held.
     */
    private void showBigAd(NativeAd ad) {
    isPending = false;
    pendingAction = "";
    container.setVisibility(View.VISIBLE);
    LargeNativeAdBinding binding = LargeNativeAdBinding.inflate(LayoutInflater.from(activity));
    bindBigAd(ad, binding);
    AdManager.replaceNativeAd(container, ad);
    container.removeAllViews();
    container.addView(binding.getRoot());
    // Keyed by position, so showing again at the same position replaces the stored view.
    AdConstants.nativeAdViewHashMapBig.put(position, binding.getRoot());
    }
    /**
     * Runs after each successful load; when a show is waiting it repeats that show with the stored
     * container, position and callback, which now finds a cached ad. Even when the new ad was
     * destroyed because all three slots were full, the waiting show still takes one of the cached
     * ones.
     */
    private void showPendingAd() {
        if (isPending) {
            if (pendingAction.equals("ShowNativeAdRecyclerViewBig")) {
                if (container != null)
                    showLarge(container, position, callback);
            }
            if (pendingAction.equals("ShowNativeAdRecyclerViewMedium")) {
                if (container != null)
                    showMedium(container, position, callback);
            }

        }
    }
    /**
     * Handler for the first load in a chain; after caching the ad it lets a waiting show take it.
     */
    private void onAdLoaded(NativeAd ad) {
        if (cachedAd1 == null) cachedAd1 = ad;
        else if (cachedAd2 == null) cachedAd2 = ad;
        else if (cachedAd3 == null) cachedAd3 = ad;
        else ad.destroy();
        showPendingAd();
    }
    /**
     * Same handling for an ad from the second attempt, requestNextAd.
     */
    private void onNextAdLoaded(NativeAd ad) {
        if (cachedAd1 == null) cachedAd1 = ad;
        else if (cachedAd2 == null) cachedAd2 = ad;
        else if (cachedAd3 == null) cachedAd3 = ad;
        else ad.destroy();
        showPendingAd();
    }

    /**
     * Same handling for an ad from the third attempt, requestFallbackAd.
     */
    private void onFallbackAdLoaded(NativeAd ad) {
        if (cachedAd1 == null) cachedAd1 = ad;
        else if (cachedAd2 == null) cachedAd2 = ad;
        else if (cachedAd3 == null) cachedAd3 = ad;
        else ad.destroy();
        showPendingAd();
    }

    /**
     * Stores container, position and callback before anything else, because showPendingAd repeats
     * the call with these values when an ad arrives later; a second show call before then
     * overwrites them, so only the latest container gets filled.
     */
    public void showLarge(ViewGroup container, int position, AdCallback callback) {
    this.callback = callback;
    this.position = position;
    this.container = container;
    // Off by default: without the stored preference the caller gets false at once and nothing
    // loads.
    if (PreferenceUtils.getValue(activity, "AdxNativeAdShow", false)) {
    if (!AdConstants.adxNativeAdModelArrayList.isEmpty()) {
    // Slots are taken in the order 1, 2, 3, and each is cleared before binding so the refill
    // started in bindBigAd sees it empty. Example: slot 1 empty, slot 2 full, so cachedAd2 is
    // shown and the refill lands in slot 1, the first empty one.
    if (cachedAd1 != null) {
    NativeAd ad = cachedAd1;
    cachedAd1 = null;
    showBigAd(ad);
    } else if (cachedAd2 != null) {
    NativeAd ad = cachedAd2;
    cachedAd2 = null;
    showBigAd(ad);
    } else if (cachedAd3 != null) {
    NativeAd ad = cachedAd3;
    cachedAd3 = null;
    showBigAd(ad);
    }
    else {
    // Starts the load chain; the pending flag set right after is what routes the arriving ad to
    // this container.
    requestAd();
    isPending = true;
    pendingAction = "ShowNativeAdRecyclerViewBig";
    }
    }
    else {
    // No units configured: the caller gets false and the container is left as it is.
    dispatchResult(false);
    }
    } else dispatchResult(false);
    }
    /**
     * Medium counterpart of showBigAd: bindMediumAd reports true, then the view replaces the
     * container's content and is stored in nativeAdViewHashMapMedium under position.
     */
    private void showMediumAd(NativeAd ad) {
    isPending = false;
    pendingAction = "";
    container.setVisibility(View.VISIBLE);
    MediumNativeAdBinding binding = MediumNativeAdBinding.inflate(LayoutInflater.from(activity));
    bindMediumAd(ad, binding);
    AdManager.replaceNativeAd(container, ad);
    container.removeAllViews();
    container.addView(binding.getRoot());
    AdConstants.nativeAdViewHashMapMedium.put(position, binding.getRoot());
    }
    /**
     * Runs only after the third load in a chain fails, and reports false to the waiting caller,
     * which then waits no more: a later load is only cached.
     */
    private void cancelPending() {
        // Both pending actions lead to the same false result; the container is not hidden here.
        if (isPending) {
            isPending = false;
            if (pendingAction.equals("ShowNativeAdRecyclerViewBig")) {
            dispatchResult(false);
            }
            if (pendingAction.equals("ShowNativeAdRecyclerViewMedium")) {
            dispatchResult(false);

            }

        }
    }

    /**
     * Same flow as showLarge, using the medium layout and the medium view map.
     */
    public void showMedium(ViewGroup container, int position, AdCallback callback) {
    this.callback = callback;
    this.position = position;
    this.container = container;
    // Same AdxNativeAdShow switch as showLarge, so the one preference turns both sizes off.
    if (PreferenceUtils.getValue(activity, "AdxNativeAdShow", false)) {
    if (!AdConstants.adxNativeAdModelArrayList.isEmpty()) {
    if (cachedAd1 != null) {
    NativeAd ad = cachedAd1;
    cachedAd1 = null;
    showMediumAd(ad);
    } else if (cachedAd2 != null) {
    NativeAd ad = cachedAd2;
    cachedAd2 = null;
    showMediumAd(ad);
    } else if (cachedAd3 != null) {
    NativeAd ad = cachedAd3;
    cachedAd3 = null;
    showMediumAd(ad);
    }
    else {
    requestAd();
    isPending = true;
    pendingAction = "ShowNativeAdRecyclerViewMedium";
    }
    }
    else {
    dispatchResult(false);
    }
    } else dispatchResult(false);
    }

    /**
     * True when the ad names a store but no advertiser; TextUtils.isEmpty treats null as empty.
     * Example: store set and advertiser null gives true, while both set gives false and the
     * advertiser is shown instead.
     */
    private boolean isStoreOnly(NativeAd ad) {
    String store = ad.getStore();
    String advertiser = ad.getAdvertiser();
    return !TextUtils.isEmpty(store) && TextUtils.isEmpty(advertiser);
    }
    private void bindBigAd(NativeAd ad, LargeNativeAdBinding binding) {
        // Starts a refill as soon as an ad is bound; requestAd does nothing when all three slots
        // are full or no units are configured.
        requestAd();
        String store = ad.getStore();
        String advertiser = ad.getAdvertiser();
        String headline = ad.getHeadline();
        String body = ad.getBody();
        String cta = ad.getCallToAction();
        Double starRating = ad.getStarRating();
        NativeAd.Image icon = ad.getIcon();
        NativeAdView adView = binding.getRoot();
        adView.setCallToActionView(binding.adCallToAction);
        adView.setHeadlineView(binding.adHeadline);
        adView.setMediaView(binding.adMedia);
        String secondaryText;
        // One TextView serves both store and advertiser and is registered as whichever it shows;
        // with neither, no view is registered and the text is empty.
        if (isStoreOnly(ad)) {
            adView.setStoreView(binding.adAdvertiser);
            secondaryText = store;
        } else if (!TextUtils.isEmpty(advertiser)) {
            adView.setAdvertiserView(binding.adAdvertiser);
            secondaryText = advertiser;
        } else {
            secondaryText = "";
        }
        binding.adHeadline.setText(headline);
        binding.adCallToAction.setText(cta);
        // Only a positive rating swaps the text line for stars, and only then is the rating view
        // registered; null or zero shows the store or advertiser text. Example: rating 4.5 hides
        // adAdvertiser and shows 4.5 stars.
        if (starRating != null && starRating > 0) {
            binding.adAdvertiser.setVisibility(View.GONE);
            binding.adStars.setVisibility(View.VISIBLE);
            binding.adStars.setRating(starRating.floatValue());
            adView.setStarRatingView(binding.adStars);
        } else {
            binding.adAdvertiser.setText(secondaryText);
            binding.adAdvertiser.setVisibility(View.VISIBLE);
            binding.adStars.setVisibility(View.GONE);
        }
        // The icon view is registered only when the ad has an icon, otherwise it is hidden.
        if (icon != null) {
            binding.adAppIcon.setVisibility(View.VISIBLE);
            binding.adAppIcon.setImageDrawable(icon.getDrawable());
            adView.setIconView(binding.adAppIcon);
        } else {
            binding.adAppIcon.setVisibility(View.GONE);
        }
        binding.adBody.setText(body);
        adView.setBodyView(binding.adBody);
        // Called once every asset view above has been set on adView, so all of them are registered
        // with the ad.
        adView.setNativeAd(ad);
        // getMediaContent can be null, so the video controller is only looked up when media
        // exists.
        VideoController vc = ad.getMediaContent() == null ? null : ad.getMediaContent().getVideoController();
        if (vc != null && vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override public void onVideoEnd() { super.onVideoEnd(); }
            });
        }

        // Each color preference is applied only when non-empty; Color.parseColor throws
        // IllegalArgumentException on a string it cannot parse, so stored values must be in a form
        // it accepts, such as #RRGGBB.
        if (!PreferenceUtils.getValue(activity, "AdCustomizationNativeAdTitleTextColor", "").toString().isEmpty()) {
        binding.adHeadline.setTextColor(Color.parseColor(PreferenceUtils.getValue(activity, "AdCustomizationNativeAdTitleTextColor", "").toString()));
        }
        if (!PreferenceUtils.getValue(activity, "AdCustomizationNativeAdDescriptionTextColor", "").toString().isEmpty()) {
        binding.adBody.setTextColor(Color.parseColor(PreferenceUtils.getValue(activity, "AdCustomizationNativeAdDescriptionTextColor", "").toString()));
        }
        if (!PreferenceUtils.getValue(activity, "AdCustomizationNativeAdButtonTextColor", "").toString().isEmpty()) {
        binding.adCallToAction.setTextColor(Color.parseColor(PreferenceUtils.getValue(activity, "AdCustomizationNativeAdButtonTextColor", "").toString()));
        binding.adLabel.setTextColor(Color.parseColor(PreferenceUtils.getValue(activity, "AdCustomizationNativeAdButtonTextColor", "").toString()));
        }
        // The button color preference only gates these calls; tintDrawable receives the drawable,
        // an opacity constant and a flag, not the color itself.
        if (!PreferenceUtils.getValue(activity, "AdCustomizationNativeAdButtonColor", "").toString().isEmpty()) {
        AdManager.getInstance(
        activity).tintDrawable(binding.adCallToAction.getBackground(), AdConstants.NATIVE_AD_BUTTON_COLOR_OPACITY, false);
        AdManager.getInstance(
        activity).tintDrawable(binding.adLabel.getBackground(), AdConstants.NATIVE_AD_BUTTON_COLOR_OPACITY, false);
        }
        // Background tint uses the background opacity constant and the flag set to true, unlike
        // the button tints.
        if (!PreferenceUtils.getValue(activity, "AdCustomizationNativeAdBackgroundColor", "").toString().isEmpty()) {
        AdManager.getInstance(
        activity).tintDrawable(binding.adContainer.getBackground(), AdConstants.NATIVE_AD_BG_COLOR_OPACITY, true);
        }
        if (!PreferenceUtils.getValue(activity, "AdCustomizationNativeAdButtonColor", "").toString().isEmpty()) {
        // The cast requires the rating bar's progress drawable to be a LayerDrawable with at least
        // three layers; layers 0 and 2 and the advertiser text take the button color.
        LayerDrawable layerDrawable = (LayerDrawable) binding.adStars.getProgressDrawable();
        layerDrawable.getDrawable(2).setColorFilter(Color.parseColor(PreferenceUtils.getValue(activity, "AdCustomizationNativeAdButtonColor", "").toString()), PorterDuff.Mode.SRC_ATOP);
        layerDrawable.getDrawable(0).setColorFilter(Color.parseColor(PreferenceUtils.getValue(activity, "AdCustomizationNativeAdButtonColor", "").toString()), PorterDuff.Mode.SRC_ATOP);
        binding.adAdvertiser.setTextColor(Color.parseColor(PreferenceUtils.getValue(activity, "AdCustomizationNativeAdButtonColor", "").toString()));
        }

        // Reports true before showBigAd adds the view to the container.
        dispatchResult(true);
    }private void bindMediumAd(NativeAd ad, MediumNativeAdBinding binding) {
        // Same refill request, binding, coloring and true result as bindBigAd, on the medium
        // layout.
        requestAd();
        String store = ad.getStore();
        String advertiser = ad.getAdvertiser();
        String headline = ad.getHeadline();
        String body = ad.getBody();
        String cta = ad.getCallToAction();
        Double starRating = ad.getStarRating();
        NativeAd.Image icon = ad.getIcon();
        NativeAdView adView = binding.getRoot();
        adView.setCallToActionView(binding.adCallToAction);
        adView.setHeadlineView(binding.adHeadline);
        adView.setMediaView(binding.adMedia);
        String secondaryText;
        if (isStoreOnly(ad)) {
            adView.setStoreView(binding.adAdvertiser);
            secondaryText = store;
        } else if (!TextUtils.isEmpty(advertiser)) {
            adView.setAdvertiserView(binding.adAdvertiser);
            secondaryText = advertiser;
        } else {
            secondaryText = "";
        }
        binding.adHeadline.setText(headline);
        binding.adCallToAction.setText(cta);
        if (starRating != null && starRating > 0) {
            binding.adAdvertiser.setVisibility(View.GONE);
            binding.adStars.setVisibility(View.VISIBLE);
            binding.adStars.setRating(starRating.floatValue());
            adView.setStarRatingView(binding.adStars);
        } else {
            binding.adAdvertiser.setText(secondaryText);
            binding.adAdvertiser.setVisibility(View.VISIBLE);
            binding.adStars.setVisibility(View.GONE);
        }
        if (icon != null) {
            binding.adAppIcon.setVisibility(View.VISIBLE);
            binding.adAppIcon.setImageDrawable(icon.getDrawable());
            adView.setIconView(binding.adAppIcon);
        } else {
            binding.adAppIcon.setVisibility(View.GONE);
        }
        binding.adBody.setText(body);
        adView.setBodyView(binding.adBody);
        adView.setNativeAd(ad);
        VideoController vc = ad.getMediaContent() == null ? null : ad.getMediaContent().getVideoController();
        if (vc != null && vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override public void onVideoEnd() { super.onVideoEnd(); }
            });
        }
        if (!PreferenceUtils.getValue(activity, "AdCustomizationNativeAdTitleTextColor", "").toString().isEmpty()) {
            binding.adHeadline.setTextColor(Color.parseColor(PreferenceUtils.getValue(activity, "AdCustomizationNativeAdTitleTextColor", "").toString()));
        }
        if (!PreferenceUtils.getValue(activity, "AdCustomizationNativeAdDescriptionTextColor", "").toString().isEmpty()) {
            binding.adBody.setTextColor(Color.parseColor(PreferenceUtils.getValue(activity, "AdCustomizationNativeAdDescriptionTextColor", "").toString()));
        }
        if (!PreferenceUtils.getValue(activity, "AdCustomizationNativeAdButtonTextColor", "").toString().isEmpty()) {
            binding.adCallToAction.setTextColor(Color.parseColor(PreferenceUtils.getValue(activity, "AdCustomizationNativeAdButtonTextColor", "").toString()));
            binding.adLabel.setTextColor(Color.parseColor(PreferenceUtils.getValue(activity, "AdCustomizationNativeAdButtonTextColor", "").toString()));
        }
        if (!PreferenceUtils.getValue(activity, "AdCustomizationNativeAdButtonColor", "").toString().isEmpty()) {
            AdManager.getInstance(
                    activity).tintDrawable(binding.adCallToAction.getBackground(), AdConstants.NATIVE_AD_BUTTON_COLOR_OPACITY, false);
            AdManager.getInstance(
                    activity).tintDrawable(binding.adLabel.getBackground(), AdConstants.NATIVE_AD_BUTTON_COLOR_OPACITY, false);
        }
        if (!PreferenceUtils.getValue(activity, "AdCustomizationNativeAdBackgroundColor", "").toString().isEmpty()) {
            AdManager.getInstance(
                    activity).tintDrawable(binding.adContainer.getBackground(), AdConstants.NATIVE_AD_BG_COLOR_OPACITY, true);
        }
        if (!PreferenceUtils.getValue(activity, "AdCustomizationNativeAdButtonColor", "").toString().isEmpty()) {
            LayerDrawable layerDrawable = (LayerDrawable) binding.adStars.getProgressDrawable();
            layerDrawable.getDrawable(2).setColorFilter(Color.parseColor(PreferenceUtils.getValue(activity, "AdCustomizationNativeAdButtonColor", "").toString()), PorterDuff.Mode.SRC_ATOP);
            layerDrawable.getDrawable(0).setColorFilter(Color.parseColor(PreferenceUtils.getValue(activity, "AdCustomizationNativeAdButtonColor", "").toString()), PorterDuff.Mode.SRC_ATOP);
            binding.adAdvertiser.setTextColor(Color.parseColor(PreferenceUtils.getValue(activity, "AdCustomizationNativeAdButtonColor", "").toString()));
        }

        dispatchResult(true);
    }

    /**
     * Every call records the activity and calls MobileAds.initialize again, while the instance,
     * with its cached ads and pending state, is created once and then shared.
     */
    public static AdxSizedNative getInstance(Activity activity) {
    AdxSizedNative.activity = activity;
    MobileAds.initialize(activity, AdxSizedNative::onInitialized);
    if (instance == null) {
    instance = new AdxSizedNative(activity);
    }
    return instance;
    }
    public void requestAd() {
    // Loads only while at least one slot is empty, so no more than three ads are held; an ad that
    // completes after the slots have filled is destroyed on arrival.
    if (cachedAd1 == null || cachedAd2 == null || cachedAd3 == null) {
    if (!AdConstants.adxNativeAdModelArrayList.isEmpty()) {
    // Advances before use, wrapping from the last index to 0. Example: with two units, adIndex 1
    // becomes 0 and adIndex 0 becomes 1.
    if (adIndex
    == AdConstants.adxNativeAdModelArrayList.size() -1) adIndex =0;
    else adIndex +=1;
    // The unit id is trimmed, and each attempt builds a new AdLoader that replaces the one kept in
    // adLoader.
    adLoader = new AdLoader.Builder(activity, AdConstants.adxNativeAdModelArrayList.get(adIndex).getAdUnitId().trim())
    .forNativeAd(this::onAdLoaded)
            .withAdListener(new AdListener() {
    // The first failure moves on to the next unit through requestNextAd.
    @Override public void onAdFailedToLoad(@NonNull LoadAdError e) { requestNextAd(); }
    })
    .withNativeAdOptions(new NativeAdOptions.Builder()
    .setRequestMultipleImages(true)
    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
        .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_ANY)
    .build())
            .build();
    // The request itself comes from AdManager.buildAdRequest.
    adLoader.loadAd(AdManager.getInstance(
    activity).buildAdRequest());
    }
    }
    }
    /**
     * Second attempt of a chain, with the same slot and list checks and the same rotation as
     * requestAd; its ads go through onNextAdLoaded.
     */
    public void requestNextAd() {
        if (cachedAd1 == null || cachedAd2 == null || cachedAd3 == null) {
            if (!AdConstants.adxNativeAdModelArrayList.isEmpty()) {
                if (adIndex
                        == AdConstants.adxNativeAdModelArrayList.size() -1) adIndex =0;
                else adIndex +=1;
                adLoader = new AdLoader.Builder(activity, AdConstants.adxNativeAdModelArrayList.get(adIndex).getAdUnitId().trim())
                        .forNativeAd(this::onNextAdLoaded)
                .withAdListener(new AdListener() {
                // The second failure leads to the third and last attempt.
                @Override public void onAdFailedToLoad(@NonNull LoadAdError e) { requestFallbackAd(); }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder()
                                .setRequestMultipleImages(true)
                                .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                                .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_ANY)
                                .build())
                        .build();
                adLoader.loadAd(AdManager.getInstance(
                        activity).buildAdRequest());
            }
        }
    }

    /**
     * Third attempt; its failure ends the chain.
     */
    public void requestFallbackAd() {
        if (cachedAd1 == null || cachedAd2 == null || cachedAd3 == null) {
            if (!AdConstants.adxNativeAdModelArrayList.isEmpty()) {
                if (adIndex
                        == AdConstants.adxNativeAdModelArrayList.size() -1) adIndex =0;
                else adIndex +=1;
                adLoader = new AdLoader.Builder(activity, AdConstants.adxNativeAdModelArrayList.get(adIndex).getAdUnitId().trim())
                        .forNativeAd(this::onFallbackAdLoaded)
                        .withAdListener(new AdListener() {
                            // After three failures a waiting show is told false; with nothing
                            // pending this does nothing.
                            @Override public void onAdFailedToLoad(@NonNull LoadAdError e) { cancelPending(); }
                        })
                        .withNativeAdOptions(new NativeAdOptions.Builder()
                                .setRequestMultipleImages(true)
                                .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                                .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_ANY)
                                .build())
                        .build();
                adLoader.loadAd(AdManager.getInstance(
                        activity).buildAdRequest());
            }
        }
    }
    /**
     * Calls the stored callback, then clears it; with a null callback, as after an earlier result,
     * this does nothing.
     */
    public void dispatchResult(Boolean success) {
    if (callback != null) {
    callback.onResult(success);
    callback = null;
    }
}
}
