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
 * Keeps at most two preloaded native ads (firstAd, secondAd) and at most one deferred show
 * request. A show call that finds no cached ad starts a load and is finished later, when an ad
 * arrives.
 */
public class AdxNative {
    AdLoader adLoader;
    private static final String TAG = "cc";
    @SuppressLint("StaticFieldLeak")
    private static AdxNative instance;
    /**
     * Static and shared by every caller; each getInstance call replaces it, so inflation and
     * preferences use the most recently passed activity.
     */
    @SuppressLint("StaticFieldLeak")
    private static Activity activity;
    public static String layoutType;
    /**
     * Used together with layoutType to mark a deferred show request. renderPendingAd and failAd
     * read layoutType only while showPending is true, because layoutType stays null until the first
     * deferred show sets it.
     */
    public static Boolean showPending = false;
    /**
     * Last ad unit index used. Each load step moves it forward before use, so the first request
     * after start goes to index 1, not 0.
     */
    public static int adIndex = 0;


    ViewGroup container;
    /**
     * A loaded ad goes into the first empty slot of the pair. A show call takes firstAd before
     * secondAd.
     */
    NativeAd firstAd = null;
    NativeAd secondAd = null;


    public AdxNative(Activity activity) {
        AdxNative.activity = activity;
    }


    /**
     * The method onLargeAdLoaded is called when the large size native ad is loaded
     *
     * @param unifiedNativeAd the loaded large size native ad
     */
    private void onLargeAdLoaded(NativeAd unifiedNativeAd) {
        // If both slots are already full, this ad is not kept. Either way a deferred show request
        // gets a chance to bind.
        if (firstAd == null) {
            firstAd = unifiedNativeAd;
        } else if (secondAd == null) {
            secondAd = unifiedNativeAd;
        }
        renderPendingAd();
    }

    /**
     * Same slot handling as onLargeAdLoaded. Only the backup large load delivers here.
     */
    private void onBackupLargeAdLoaded(NativeAd unifiedNativeAd) {
        if (firstAd == null) {
            firstAd = unifiedNativeAd;
        } else if (secondAd == null) {
            secondAd = unifiedNativeAd;
        }
        renderPendingAd();
    }


    /**
     * The method bindLargeAd  consists code to bind the large size native ad
     *
     * @param unifiedNativeAd loaded native ad
     */
    private void bindLargeAd(NativeAd unifiedNativeAd) {
        // Clearing the pending request first means ads that finish loading later are only cached,
        // not bound over this one.
        showPending = false;
        layoutType = "";
        container.setVisibility(View.VISIBLE);
        LargeNativeAdBinding largeNativeAdBinding = LargeNativeAdBinding.inflate(LayoutInflater.from(activity));
        populateLargeAd(unifiedNativeAd, largeNativeAdBinding);
        AdManager.replaceNativeAd(container, unifiedNativeAd);
        // The old view is removed only after the new one is fully populated. The callback has
        // already fired inside populate by this point, before the root is attached.
        container.removeAllViews();
        container.addView(largeNativeAdBinding.getRoot());
    }


    /**
     * Same order and pending-state reset as bindLargeAd.
     */
    private void bindFullScreenAd(NativeAd unifiedNativeAd) {
        showPending = false;
        layoutType = "";
        container.setVisibility(View.VISIBLE);
        FullScreenNativeAdBinding fullScreenNativeAdBinding = FullScreenNativeAdBinding.inflate(LayoutInflater.from(activity));
        populateFullScreenAd(unifiedNativeAd, fullScreenNativeAdBinding);
        AdManager.replaceNativeAd(container, unifiedNativeAd);
        container.removeAllViews();
        container.addView(fullScreenNativeAdBinding.getRoot());

    }


    /**
     * Same order and pending-state reset as bindLargeAd.
     */
    private void bindMediumAd(NativeAd unifiedNativeAd) {
        showPending = false;
        layoutType = "";
        container.setVisibility(View.VISIBLE);
        MediumNativeAdBinding mediumNativeAdBinding = MediumNativeAdBinding.inflate(LayoutInflater.from(activity));
        populateMediumAd(unifiedNativeAd, mediumNativeAdBinding);
        AdManager.replaceNativeAd(container, unifiedNativeAd);
        container.removeAllViews();
        container.addView(mediumNativeAdBinding.getRoot());

    }


    /**
     * Re-runs the deferred show call for the stored layoutType, which now finds the cached ad and
     * binds it. With no container or callback, the ad stays cached.
     */
    private void renderPendingAd() {
        if (showPending) {
            if (layoutType.equals("AdMobLargeNativeAd")) {

                if (container != null && callback != null) {
                    showLarge(container, callback);
                }
            }
            if (layoutType.equals("AdMobMediumNativeAd")) {

                if (container != null && callback != null) {
                    showMedium(container, callback);
                }
            }
            if (layoutType.equals("AdMobFullScreenNativeAd")) {

                if (container != null && callback != null) {
                    showFullScreen(container, callback);
                }
            }

        }
    }

    /**
     * Reports failure of a deferred show. showPending stays true, but notifyCallback clears the
     * callback, so renderPendingAd ignores later loads until a new show call.
     */
    private void failAd() {
        if (showPending) {
            if (layoutType.equals("AdMobLargeNativeAd") && container != null && callback != null) {
                notifyCallback(false);
            }
            if (layoutType.equals("AdMobMediumNativeAd") && container != null && callback != null) {
                notifyCallback(false);
            }
            if (layoutType.equals("AdMobFullScreenNativeAd") && container != null && callback != null) {
                notifyCallback(false);
            }

        }
    }


    /**
     * The method isStoreOnlyAd  consists code to handle app store string
     * to consider whether the native ad is an app install type ad or not
     *
     * @param nativeAd loaded native ad
     * @return whether the native ad is an app install type or not
     */
    private boolean isStoreOnlyAd(NativeAd nativeAd) {
        // True only for a non-empty store with an empty or null advertiser. For example, store
        // "Google Play" with advertiser null gives true, and any non-empty advertiser gives false.
        String store = nativeAd.getStore();
        String advertiser = nativeAd.getAdvertiser();
        return !TextUtils.isEmpty(store) && TextUtils.isEmpty(advertiser);
    }


    /**
     * The method populateLargeAd  consists code to populate the loaded ad
     * objects of the native ad into its views
     *
     * @param nativeAd loaded native ad
     * @param adView   native ad view to be customized
     */
    private void populateLargeAd(NativeAd nativeAd, LargeNativeAdBinding adView) {
        // Starts a refill while firstAd or secondAd is still set. The load is skipped if both
        // slots hold ads.
        loadLargeAd();
        String storeString = nativeAd.getStore();
        String advertiserString = nativeAd.getAdvertiser();
        String headline = nativeAd.getHeadline();
        String body = nativeAd.getBody();
        String callToAction = nativeAd.getCallToAction();
        Double starRating = nativeAd.getStarRating();
        NativeAd.Image icon = nativeAd.getIcon();

        // All asset views are registered on the root before setNativeAd further down, so they are
        // attached to this ad.
        adView.getRoot().setCallToActionView(adView.adCallToAction);
        adView.getRoot().setHeadlineView(adView.adHeadline);
        adView.getRoot().setMediaView(adView.adMedia);


        String secondaryText;
        // If the app is store-install type then the app store string is used as the secondary text
        if (isStoreOnlyAd(nativeAd)) {
            // The same text view is registered as the store or advertiser view even when a star
            // rating later hides it.
            adView.getRoot().setStoreView(adView.adSecondaryText);
            secondaryText = storeString;

            // If not, then advertiser string is used
        } else if (!TextUtils.isEmpty(advertiserString)) {
            adView.getRoot().setAdvertiserView(adView.adSecondaryText);
            secondaryText = advertiserString;

        } else {
            // With neither store nor advertiser, the secondary text shows empty when there is no
            // rating.
            secondaryText = "";
        }


        adView.adHeadline.setText(headline);
        adView.adCallToAction.setText(callToAction);

        // If no star rating then the secondary text is used, if not then starRating is used
        if (starRating != null && starRating > 0) {
            adView.adSecondaryText.setVisibility(View.GONE);
            adView.adStars.setVisibility(View.VISIBLE);
            adView.adStars.setRating(starRating.floatValue());
            // The rating view is registered only when the rating is positive. A null or zero
            // rating shows the secondary text instead.
            adView.getRoot().setStarRatingView(adView.adStars);
        } else {
            adView.adSecondaryText.setText(secondaryText);
            adView.adSecondaryText.setVisibility(View.VISIBLE);
            adView.adStars.setVisibility(View.GONE);
        }
        // If the ad has icon then it displayed and if not then visibility of the icon view is set to GONE
        if (icon != null) {
            adView.adIcon.setVisibility(View.VISIBLE);
            adView.adIcon.setImageDrawable(icon.getDrawable());
            adView.getRoot().setIconView(adView.adIcon);
        } else {
            adView.adIcon.setVisibility(View.GONE);
        }

        adView.adBody.setText(body);
        adView.getRoot().setBodyView(adView.adBody);

        // The method is called to display the ad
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

        // used for setting dynamic color for text and buttons
        if (PreferenceUtils.getValue(activity, "AdCustomizationNativeAdTitleTextColor", "").toString().isEmpty()) {

        } else
            adView.adHeadline.setTextColor(Color.parseColor(PreferenceUtils.getValue(activity, "AdCustomizationNativeAdTitleTextColor", "").toString()));

        // As with the title color above, an empty preference keeps the layout color. A non-empty
        // value must be a Color.parseColor string such as "#FF0000" or "#80FF0000", or an
        // IllegalArgumentException is thrown.
        if (PreferenceUtils.getValue(activity, "AdCustomizationNativeAdDescriptionTextColor", "").toString().isEmpty()) {

        } else
            adView.adBody.setTextColor(Color.parseColor(PreferenceUtils.getValue(activity, "AdCustomizationNativeAdDescriptionTextColor", "").toString()));

        if (PreferenceUtils.getValue(activity, "AdCustomizationNativeAdButtonTextColor", "").toString().isEmpty()) {

        } else {
            adView.adCallToAction.setTextColor(Color.parseColor(PreferenceUtils.getValue(activity, "AdCustomizationNativeAdButtonTextColor", "").toString()));
            adView.adAttribution.setTextColor(Color.parseColor(PreferenceUtils.getValue(activity, "AdCustomizationNativeAdButtonTextColor", "").toString()));
        }

        // The button color preference only gates this tint. The color and opacity applied are
        // chosen inside AdManager.tintDrawable.
        if (PreferenceUtils.getValue(activity, "AdCustomizationNativeAdButtonColor", "").toString().isEmpty()) {

        } else {
            AdManager.getInstance(activity).tintDrawable(adView.adCallToAction.getBackground(), AdConstants.NATIVE_AD_BUTTON_COLOR_OPACITY, false);
            AdManager.getInstance(activity).tintDrawable(adView.adAttribution.getBackground(), AdConstants.NATIVE_AD_BUTTON_COLOR_OPACITY, false);
        }

        if (PreferenceUtils.getValue(activity, "AdCustomizationNativeAdBackgroundColor", "").toString().isEmpty()) {

        } else {
            AdManager.getInstance(activity).tintDrawable(adView.adContainer.getBackground(), AdConstants.NATIVE_AD_BG_COLOR_OPACITY, true);
        }

        // The button color preference is reused for the rating stars and the secondary text.
        if (PreferenceUtils.getValue(activity, "AdCustomizationNativeAdButtonColor", "").toString().isEmpty()) {

        } else {
            // Requires the rating bar's progress drawable to be a LayerDrawable with at least
            // three layers. Layers 0 and 2 are tinted, and layer 1 keeps its color.
            LayerDrawable stars = (LayerDrawable) adView.adStars.getProgressDrawable();
            stars.getDrawable(2).setColorFilter(Color.parseColor(PreferenceUtils.getValue(activity, "AdCustomizationNativeAdButtonColor", "").toString()), PorterDuff.Mode.SRC_ATOP);
            stars.getDrawable(0).setColorFilter(Color.parseColor(PreferenceUtils.getValue(activity, "AdCustomizationNativeAdButtonColor", "").toString()), PorterDuff.Mode.SRC_ATOP);
            adView.adSecondaryText.setTextColor(Color.parseColor(PreferenceUtils.getValue(activity, "AdCustomizationNativeAdButtonColor", "").toString()));
        }

        // Success is reported once the views are filled, before the bind method attaches the root
        // to the container.
        notifyCallback(true);
    }


    /**
     * The method populateMediumAd  consists code to populate the loaded ad
     * objects of the native ad into its views
     *
     * @param nativeAd loaded native ad
     * @param adView   native ad view to be customized
     */
    private void populateMediumAd(NativeAd nativeAd, MediumNativeAdBinding adView) {
        // Same steps as populateLargeAd, but the refill goes through loadFullScreenAd.
        loadFullScreenAd();
        String storeString = nativeAd.getStore();
        String advertiserString = nativeAd.getAdvertiser();
        String headline = nativeAd.getHeadline();
        String body = nativeAd.getBody();
        String callToAction = nativeAd.getCallToAction();
        Double starRating = nativeAd.getStarRating();
        NativeAd.Image icon = nativeAd.getIcon();

        // Register the call to action, headline and media views.
        adView.getRoot().setCallToActionView(adView.adCallToAction);
        adView.getRoot().setHeadlineView(adView.adHeadline);
        adView.getRoot().setMediaView(adView.adMedia);


        String secondaryText;
        // If the app is store-install type then the app store string is used as the secondary text
        if (isStoreOnlyAd(nativeAd)) {
            adView.getRoot().setStoreView(adView.adSecondaryText);
            secondaryText = storeString;

            // If not, then advertiser string is used
        } else if (!TextUtils.isEmpty(advertiserString)) {
            adView.getRoot().setAdvertiserView(adView.adSecondaryText);
            secondaryText = advertiserString;

        } else {
            secondaryText = "";
        }


        adView.adHeadline.setText(headline);
        adView.adCallToAction.setText(callToAction);

        // If no star rating then the secondary text is used, if not then starRating is used
        if (starRating != null && starRating > 0) {
            adView.adSecondaryText.setVisibility(View.GONE);
            adView.adStars.setVisibility(View.VISIBLE);
            adView.adStars.setRating(starRating.floatValue());
            adView.getRoot().setStarRatingView(adView.adStars);
        } else {
            adView.adSecondaryText.setText(secondaryText);
            adView.adSecondaryText.setVisibility(View.VISIBLE);
            adView.adStars.setVisibility(View.GONE);
        }
        // If the ad has icon then it displayed and if not then visibility of the icon view is set to GONE
        if (icon != null) {
            adView.adIcon.setVisibility(View.VISIBLE);
            adView.adIcon.setImageDrawable(icon.getDrawable());
            adView.getRoot().setIconView(adView.adIcon);
        } else {
            adView.adIcon.setVisibility(View.GONE);
        }

        adView.adBody.setText(body);
        adView.getRoot().setBodyView(adView.adBody);

        // The method is called to display the ad
        adView.getRoot().setNativeAd(nativeAd);


        // As in populateLargeAd, an ad without media content has no video to follow.
        VideoController vc = nativeAd.getMediaContent() == null ? null : nativeAd.getMediaContent().getVideoController();

        if (vc != null && vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });

        }

        // used for setting dynamic color for text and buttons
        if (PreferenceUtils.getValue(activity, "AdCustomizationNativeAdTitleTextColor", "").toString().isEmpty()) {

        } else
            adView.adHeadline.setTextColor(Color.parseColor(PreferenceUtils.getValue(activity, "AdCustomizationNativeAdTitleTextColor", "").toString()));

        if (PreferenceUtils.getValue(activity, "AdCustomizationNativeAdDescriptionTextColor", "").toString().isEmpty()) {

        } else
            adView.adBody.setTextColor(Color.parseColor(PreferenceUtils.getValue(activity, "AdCustomizationNativeAdDescriptionTextColor", "").toString()));

        if (PreferenceUtils.getValue(activity, "AdCustomizationNativeAdButtonTextColor", "").toString().isEmpty()) {

        } else {
            adView.adCallToAction.setTextColor(Color.parseColor(PreferenceUtils.getValue(activity, "AdCustomizationNativeAdButtonTextColor", "").toString()));
            adView.adAttribution.setTextColor(Color.parseColor(PreferenceUtils.getValue(activity, "AdCustomizationNativeAdButtonTextColor", "").toString()));
        }

        if (PreferenceUtils.getValue(activity, "AdCustomizationNativeAdButtonColor", "").toString().isEmpty()) {

        } else {
            AdManager.getInstance(activity).tintDrawable(adView.adCallToAction.getBackground(), AdConstants.NATIVE_AD_BUTTON_COLOR_OPACITY, false);
            AdManager.getInstance(activity).tintDrawable(adView.adAttribution.getBackground(), AdConstants.NATIVE_AD_BUTTON_COLOR_OPACITY, false);
        }

        if (PreferenceUtils.getValue(activity, "AdCustomizationNativeAdBackgroundColor", "").toString().isEmpty()) {

        } else {
            AdManager.getInstance(activity).tintDrawable(adView.adContainer.getBackground(), AdConstants.NATIVE_AD_BG_COLOR_OPACITY, true);
        }

        if (PreferenceUtils.getValue(activity, "AdCustomizationNativeAdButtonColor", "").toString().isEmpty()) {

        } else {
            LayerDrawable stars = (LayerDrawable) adView.adStars.getProgressDrawable();
            stars.getDrawable(2).setColorFilter(Color.parseColor(PreferenceUtils.getValue(activity, "AdCustomizationNativeAdButtonColor", "").toString()), PorterDuff.Mode.SRC_ATOP);
            stars.getDrawable(0).setColorFilter(Color.parseColor(PreferenceUtils.getValue(activity, "AdCustomizationNativeAdButtonColor", "").toString()), PorterDuff.Mode.SRC_ATOP);
            adView.adSecondaryText.setTextColor(Color.parseColor(PreferenceUtils.getValue(activity, "AdCustomizationNativeAdButtonColor", "").toString()));
        }

        notifyCallback(true);
    }


    /**
     * Same steps as populateLargeAd, including refilling through loadLargeAd.
     */
    private void populateFullScreenAd(NativeAd nativeAd, FullScreenNativeAdBinding adView) {
        loadLargeAd();
        String storeString = nativeAd.getStore();
        String advertiserString = nativeAd.getAdvertiser();
        String headline = nativeAd.getHeadline();
        String body = nativeAd.getBody();
        String callToAction = nativeAd.getCallToAction();
        Double starRating = nativeAd.getStarRating();
        NativeAd.Image icon = nativeAd.getIcon();

        adView.getRoot().setCallToActionView(adView.adCallToAction);
        adView.getRoot().setHeadlineView(adView.adHeadline);
        adView.getRoot().setMediaView(adView.adMedia);


        String secondaryText;
        // If the app is store-install type then the app store string is used as the secondary text
        if (isStoreOnlyAd(nativeAd)) {
            adView.getRoot().setStoreView(adView.adSecondaryText);
            secondaryText = storeString;

            // If not, then advertiser string is used
        } else if (!TextUtils.isEmpty(advertiserString)) {
            adView.getRoot().setAdvertiserView(adView.adSecondaryText);
            secondaryText = advertiserString;

        } else {
            secondaryText = "";
        }


        adView.adHeadline.setText(headline);
        adView.adCallToAction.setText(callToAction);

        // If no star rating then the secondary text is used, if not then starRating is used
        if (starRating != null && starRating > 0) {
            adView.adSecondaryText.setVisibility(View.GONE);
            adView.adStars.setVisibility(View.VISIBLE);
            adView.adStars.setRating(starRating.floatValue());
            adView.getRoot().setStarRatingView(adView.adStars);
        } else {
            adView.adSecondaryText.setText(secondaryText);
            adView.adSecondaryText.setVisibility(View.VISIBLE);
            adView.adStars.setVisibility(View.GONE);
        }
        // If the ad has icon then it displayed and if not then visibility of the icon view is set to GONE
        if (icon != null) {
            adView.adIcon.setVisibility(View.VISIBLE);
            adView.adIcon.setImageDrawable(icon.getDrawable());
            adView.getRoot().setIconView(adView.adIcon);
        } else {
            adView.adIcon.setVisibility(View.GONE);
        }

        adView.adBody.setText(body);
        adView.getRoot().setBodyView(adView.adBody);

        // The method is called to display the ad
        adView.getRoot().setNativeAd(nativeAd);


        // As in populateLargeAd, an ad without media content has no video to follow.
        VideoController vc = nativeAd.getMediaContent() == null ? null : nativeAd.getMediaContent().getVideoController();

        if (vc != null && vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });

        }

        // used for setting dynamic color for text and buttons
        if (PreferenceUtils.getValue(activity, "AdCustomizationNativeAdTitleTextColor", "").toString().isEmpty()) {

        } else
            adView.adHeadline.setTextColor(Color.parseColor(PreferenceUtils.getValue(activity, "AdCustomizationNativeAdTitleTextColor", "").toString()));

        if (PreferenceUtils.getValue(activity, "AdCustomizationNativeAdDescriptionTextColor", "").toString().isEmpty()) {

        } else
            adView.adBody.setTextColor(Color.parseColor(PreferenceUtils.getValue(activity, "AdCustomizationNativeAdDescriptionTextColor", "").toString()));

        if (PreferenceUtils.getValue(activity, "AdCustomizationNativeAdButtonTextColor", "").toString().isEmpty()) {

        } else {
            adView.adCallToAction.setTextColor(Color.parseColor(PreferenceUtils.getValue(activity, "AdCustomizationNativeAdButtonTextColor", "").toString()));
            adView.adAttribution.setTextColor(Color.parseColor(PreferenceUtils.getValue(activity, "AdCustomizationNativeAdButtonTextColor", "").toString()));
        }

        if (PreferenceUtils.getValue(activity, "AdCustomizationNativeAdButtonColor", "").toString().isEmpty()) {

        } else {
            AdManager.getInstance(activity).tintDrawable(adView.adCallToAction.getBackground(), AdConstants.NATIVE_AD_BUTTON_COLOR_OPACITY, false);
            AdManager.getInstance(activity).tintDrawable(adView.adAttribution.getBackground(), AdConstants.NATIVE_AD_BUTTON_COLOR_OPACITY, false);
        }

        if (PreferenceUtils.getValue(activity, "AdCustomizationNativeAdBackgroundColor", "").toString().isEmpty()) {

        } else {
            AdManager.getInstance(activity).tintDrawable(adView.adContainer.getBackground(), AdConstants.NATIVE_AD_BG_COLOR_OPACITY, true);
        }

        if (PreferenceUtils.getValue(activity, "AdCustomizationNativeAdButtonColor", "").toString().isEmpty()) {

        } else {
            LayerDrawable stars = (LayerDrawable) adView.adStars.getProgressDrawable();
            stars.getDrawable(2).setColorFilter(Color.parseColor(PreferenceUtils.getValue(activity, "AdCustomizationNativeAdButtonColor", "").toString()), PorterDuff.Mode.SRC_ATOP);
            stars.getDrawable(0).setColorFilter(Color.parseColor(PreferenceUtils.getValue(activity, "AdCustomizationNativeAdButtonColor", "").toString()), PorterDuff.Mode.SRC_ATOP);
            adView.adSecondaryText.setTextColor(Color.parseColor(PreferenceUtils.getValue(activity, "AdCustomizationNativeAdButtonColor", "").toString()));
        }

        // Fires only if a callback is still stored. notifyCallback clears it afterwards.
        notifyCallback(true);
    }


    /**
     * the static method getInstance checks the singleton class object for null
     * if the object is null then it instantiates a new object of the native ad class
     *
     * @param activity the activity in which the native ad is displayed
     */
    public static AdxNative getInstance(Activity activity) {
        // The activity is replaced even when the instance already exists, so cached ads outlive
        // the activity that loaded them.
        AdxNative.activity = activity;
        // Called on every getInstance, not just the first.
        MobileAds.initialize(activity, AdxNative::onMobileAdsInitialized);
        if (instance == null) instance = new AdxNative(activity);
        return instance;
    }


    /**
     * The callback for mobile ads initialization
     *
     * @param initializationStatus initialization status
     */
    private static void onMobileAdsInitialized(InitializationStatus initializationStatus) {

    }


    /**
     * Same slot handling as onLargeAdLoaded, for loads started by loadFullScreenAd.
     */
    private void onFullScreenAdLoaded(NativeAd unifiedNativeAd) {
        if (firstAd == null) {
            firstAd = unifiedNativeAd;
        } else if (secondAd == null) {
            secondAd = unifiedNativeAd;
        }
        renderPendingAd();
    }

    /**
     * Same slot handling, for the backup full screen load.
     */
    private void onBackupFullScreenAdLoaded(NativeAd unifiedNativeAd) {
        if (firstAd == null) {
            firstAd = unifiedNativeAd;
        } else if (secondAd == null) {
            secondAd = unifiedNativeAd;
        }
        renderPendingAd();
    }


    /**
     * Only one listener at a time. Each show call replaces it, and notifyCallback clears it after
     * one result.
     */
    AdCallback callback = null;

    /**
     * The full screen native ad shown by passing the parent container and also
     * the callback which is sent by the activity or fragment to maintain the handling on ad life cycle
     *
     * @param container  the container in which the ad will be shown
     * @param callback in which method we are passing this as a callback
     */
    public void showFullScreen(final ViewGroup container, AdCallback callback) {
        // Stored before the checks so the early returns report false to this caller.
        this.callback = callback;

        // A missing preference returns false and disables native ads.
        boolean enabled = PreferenceUtils.getValue(activity, "AdxNativeAdShow", false);
        if (!enabled) { notifyCallback(false); return; }
        if (AdConstants.adxNativeAdModelArrayList.isEmpty()){ notifyCallback(false); return; }

        // Stored only after both checks pass. An early return leaves the previous container in
        // place.
        this.container = container; // store parent

        // The slot is cleared only after bind returns, so the refill started during populate still
        // counts this ad. With both slots full, no new load starts.
        if (firstAd != null) {
            bindFullScreenAd(firstAd);      // <-- bind into parent
            firstAd = null;
            return;
        }
        if (secondAd != null) {
            bindFullScreenAd(secondAd);     // <-- bind into parent
            secondAd = null;
            return;
        }

        // defer until load
        loadFullScreenAd();
        // The callback gets no result until an ad loads and binds, or until both the primary and
        // backup loads fail.
        showPending = true;
        layoutType = "AdMobFullScreenNativeAd";
    }


    /**
     * Same flow as showFullScreen, with the large layout and loaders.
     */
    public void showLarge(final ViewGroup container, AdCallback callback) {
        this.callback = callback;

        boolean enabled = PreferenceUtils.getValue(activity, "AdxNativeAdShow", false);
        if (!enabled) { notifyCallback(false); return; }
        if (AdConstants.adxNativeAdModelArrayList.isEmpty()){ notifyCallback(false); return; }

        this.container = container; // store parent

        if (firstAd != null) {
            bindLargeAd(firstAd);      // <-- bind into parent
            firstAd = null;
            return;
        }
        if (secondAd != null) {
            bindLargeAd(secondAd);     // <-- bind into parent
            secondAd = null;
            return;
        }

        // defer until load
        loadLargeAd();
        showPending = true;
        layoutType = "AdMobLargeNativeAd";
    }

    /**
     * Same flow as showFullScreen. The deferred load uses loadLargeAd.
     */
    public void showMedium(final ViewGroup container, AdCallback callback) {
        this.callback = callback;

        boolean enabled = PreferenceUtils.getValue(activity, "AdxNativeAdShow", false);
        if (!enabled) { notifyCallback(false); return; }
        if (AdConstants.adxNativeAdModelArrayList.isEmpty()){ notifyCallback(false); return; }

        this.container = container; // store parent

        if (firstAd != null) {
            bindMediumAd(firstAd);      // <-- bind into parent
            firstAd = null;
            return;
        }
        if (secondAd != null) {
            bindMediumAd(secondAd);     // <-- bind into parent
            secondAd = null;
            return;
        }

        // defer until load
        loadLargeAd();
        showPending = true;
        layoutType = "AdMobMediumNativeAd";
    }


    /**
     * No request while both slots are full, and nothing happens for an empty unit list.
     */
    public void loadFullScreenAd() {

        if (firstAd != null && secondAd != null) {

        } else {
            if (AdConstants.adxNativeAdModelArrayList.isEmpty()) {

            } else {

                // Round robin over the unit list. With 3 units, adIndex goes 0 → 1 → 2 → 0. With 1
                // unit it stays 0. adIndex must be below the list size, or get throws
                // IndexOutOfBoundsException.
                int newIndex = AdxNative.adIndex;
                if (AdxNative.adIndex == AdConstants.adxNativeAdModelArrayList.size() - 1) {
                    newIndex = 0;
                } else {
                    ++newIndex;
                }
                AdxNative.adIndex = newIndex;

                // Surrounding whitespace in the stored unit id is removed before use.
                adLoader = new AdLoader.Builder(activity, AdConstants.adxNativeAdModelArrayList.get(newIndex).getAdUnitId().trim())
                        .forNativeAd(this::onFullScreenAdLoaded)
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                // On a primary failure, the backup moves the index again and tries
                                // the next unit.
                                loadBackupFullScreenAd();
                            }
                        })
                        .withNativeAdOptions(new NativeAdOptions.Builder()
                                .setRequestMultipleImages(true)
                                .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                                .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_ANY)
                                .build()).build();


                adLoader.loadAd(AdManager.getInstance(activity).buildAdRequest());

            }

        }

    }

    /**
     * Second and final attempt. Its failure goes to failAd with no further retry.
     */
    public void loadBackupFullScreenAd() {

        if (firstAd != null && secondAd != null) {

        } else {
            if (AdConstants.adxNativeAdModelArrayList.isEmpty()) {

            } else {

                // Advances past the unit that just failed. With 3 units and adIndex 0, the primary
                // uses 1 and this uses 2.
                int newIndex = AdxNative.adIndex;
                if (AdxNative.adIndex == AdConstants.adxNativeAdModelArrayList.size() - 1) {
                    newIndex = 0;
                } else {
                    ++newIndex;
                }
                AdxNative.adIndex = newIndex;

                adLoader = new AdLoader.Builder(activity, AdConstants.adxNativeAdModelArrayList.get(newIndex).getAdUnitId().trim())
                        .forNativeAd(this::onBackupFullScreenAdLoaded)
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                // Ends the chain. Only a deferred show request is told about the
                                // failure.
                                failAd();
                            }
                        })
                        .withNativeAdOptions(new NativeAdOptions.Builder()
                                .setRequestMultipleImages(true)
                                .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                                .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_ANY)
                                .build()).build();


                adLoader.loadAd(AdManager.getInstance(activity).buildAdRequest());

            }

        }

    }

    /**
     * Loads the next native ad unit from the list in round-robin order
     * while fewer than two ads are cached; on failure the backup loader is tried.
     */

    public void loadLargeAd() {

        // No request while both slots are full.
        if (firstAd != null && secondAd != null) {

        } else {
            if (AdConstants.adxNativeAdModelArrayList.isEmpty()) {

            } else {

                int newIndex = AdxNative.adIndex;
                if (AdxNative.adIndex == AdConstants.adxNativeAdModelArrayList.size() - 1) {
                    newIndex = 0;
                } else {
                    ++newIndex;
                }
                AdxNative.adIndex = newIndex;

                adLoader = new AdLoader.Builder(activity, AdConstants.adxNativeAdModelArrayList.get(newIndex).getAdUnitId().trim())
                        .forNativeAd(this::onLargeAdLoaded)
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                // At most two units are tried per request: this one and the next
                                // through the backup.
                                loadBackupLargeAd();
                            }
                        })
                        .withNativeAdOptions(new NativeAdOptions.Builder()
                                .setRequestMultipleImages(true)
                                .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                                .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_ANY)
                                .build()).build();


                adLoader.loadAd(AdManager.getInstance(activity).buildAdRequest());

            }

        }

    }

    /**
     * Backup for loadLargeAd. Its failure goes straight to failAd.
     */
    public void loadBackupLargeAd() {

        if (firstAd != null && secondAd != null) {

        } else {
            if (AdConstants.adxNativeAdModelArrayList.isEmpty()) {

            } else {

                int newIndex = AdxNative.adIndex;
                if (AdxNative.adIndex == AdConstants.adxNativeAdModelArrayList.size() - 1) {
                    newIndex = 0;
                } else {
                    ++newIndex;
                }
                AdxNative.adIndex = newIndex;

                adLoader = new AdLoader.Builder(activity, AdConstants.adxNativeAdModelArrayList.get(newIndex).getAdUnitId().trim())
                        .forNativeAd(this::onBackupLargeAdLoaded)
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                // Ends the chain. Only a deferred show request is told about the
                                // failure.
                                failAd();
                            }
                        })
                        .withNativeAdOptions(new NativeAdOptions.Builder()
                                .setRequestMultipleImages(true)
                                .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                                .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_ANY)
                                .build()).build();


                adLoader.loadAd(AdManager.getInstance(activity).buildAdRequest());

            }

        }

    }


    /**
     * Delivers at most one result per stored callback, then clears it. Calls made with no callback
     * stored do nothing.
     */
    public void notifyCallback(Boolean status) {

        if (callback != null) {
            callback.onResult(status);
            callback = null; // prevent double-fire
        }
    }


}
