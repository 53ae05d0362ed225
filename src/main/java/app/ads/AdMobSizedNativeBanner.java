/*
 * Shows AdMob native ads inside a container that the caller supplies, drawing on a cache of up to
 * three preloaded ads. getInstance returns one shared object, and on every call it also records
 * the activity and calls MobileAds.initialize. show takes the first filled cache slot and binds
 * that ad into a freshly inflated layout. If no slot is filled, show starts a load and marks a
 * pending show, which the next cached ad completes through showBannerIfReady. Each load request
 * advances through the configured ad unit list, and each failure moves on to the next unit, for at
 * most three requests per chain. The outcome reaches the caller's AdCallback once per show.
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

public class AdMobSizedNativeBanner {
    /**
     * currentAdTag and showPending together mark a pending show: once both are set, the next
     * ad cached is displayed automatically.
     */
    public static String currentAdTag;
    public static Boolean showPending = false;
    /**
     * Index into AdConstants.adMobNativeAdModelArrayList of the unit requested last. Each load
     * advances it before requesting, wrapping at the end. With three units, 0 becomes 1, and 2
     * becomes 0. With one unit it stays 0.
     */
    public static int adIndex = 0;
    @SuppressLint("StaticFieldLeak")
    private static AdMobSizedNativeBanner instance;
    @SuppressLint("StaticFieldLeak")
    private static Activity activity;
    ViewGroup adContainer;
    AdLoader adLoader;
    /**
     * Cache slots, filled and consumed in the order first, second, third; null means the slot is
     * empty.
     */
    NativeAd firstAd = null, secondAd = null, thirdAd = null;
    /**
     * Set by show and cleared by invokeCallback, so only the latest show's callback can receive a
     * result.
     */
    AdCallback callback = null;
    /**
     * Key under which the bound ad view is stored in AdConstants.nativeAdViewHashMapSmall.
     */
    int adPosition = 0;

    public AdMobSizedNativeBanner(Activity activity) {
        AdMobSizedNativeBanner.activity = activity;
    }

    private void showNativeAd(NativeAd nativeAd) {
        // The pending state is cleared before binding. bindAdViews starts a load, and when that ad
        // is cached, showBannerIfReady finds nothing pending, so the new ad stays in its slot
        // instead of replacing this one.
        showPending = false;
        currentAdTag = "";
        adContainer.setVisibility(View.VISIBLE);

        // A new layout is inflated on every show, so earlier ad views are never reused.
        NativeAdBinding2 adBinding = NativeAdBinding2.inflate(LayoutInflater.from(activity));
        bindAdViews(nativeAd, adBinding);

        // The container and the new ad go to AdManager before the container's old views are
        // removed.
        AdManager.replaceNativeAd(adContainer, nativeAd);
        adContainer.removeAllViews();
        adContainer.addView(adBinding.getRoot());
        // A later show with the same adPosition replaces this map entry.
        AdConstants.nativeAdViewHashMapSmall.put(adPosition, adBinding.getRoot());
    }

    private void showBannerIfReady() {
        // Both checks together mean a show is waiting from the empty-cache branch of show. That
        // show is rerun with its saved container, position and callback, and this time it consumes
        // the ad just cached.
        if (showPending && currentAdTag.equals("AdMobBannerNativeAdShow")) {
            if (adContainer != null) {
                show(adContainer, adPosition, callback);
            }
        }
    }

    /**
     * Store "S" with no advertiser gives true. Store "S" with advertiser "A" gives false, and so
     * does an empty store.
     */
    private boolean hasStoreOnly(NativeAd nativeAd) {
        String store = nativeAd.getStore();
        String advertiser = nativeAd.getAdvertiser();
        return !TextUtils.isEmpty(store) && TextUtils.isEmpty(advertiser);
    }

    private void bindAdViews(NativeAd nativeAd, NativeAdBinding2 adBinding) {

        // This refill request is sent only if some slot is already empty now. show clears the slot
        // being displayed only after showNativeAd returns, so with all three slots full nothing is
        // requested here.
        loadNextAd();

        String headline = nativeAd.getHeadline();
        String store = nativeAd.getStore();
        String advertiser = nativeAd.getAdvertiser();
        String body = nativeAd.getBody();
        String cta = nativeAd.getCallToAction();
        Double rating = nativeAd.getStarRating();
        NativeAd.Image icon = nativeAd.getIcon();

        adBinding.getRoot().setCallToActionView(adBinding.adCallToAction);
        adBinding.getRoot().setHeadlineView(adBinding.adHeadline);

        // The single adAdvertiser view carries the store name, the advertiser name or blank text.
        // With advertiser "A" it shows "A" and is registered as the advertiser view. With neither
        // value its text is empty.
        if (hasStoreOnly(nativeAd)) {
            adBinding.getRoot().setStoreView(adBinding.adAdvertiser);
        } else if (!TextUtils.isEmpty(advertiser)) {
            adBinding.getRoot().setAdvertiserView(adBinding.adAdvertiser);
            store = advertiser;
        } else {
            store = "";
        }

        adBinding.adHeadline.setText(headline);
        adBinding.adCallToAction.setText(cta);

        // A positive rating replaces the store or advertiser line with stars, and only then is the
        // star view registered; a rating of 0 or null shows the text line.
        if (rating != null && rating > 0) {
            adBinding.adAdvertiser.setVisibility(View.GONE);
            adBinding.adStars.setVisibility(View.VISIBLE);
            adBinding.adStars.setRating(rating.floatValue());
            adBinding.getRoot().setStarRatingView(adBinding.adStars);
        } else {
            adBinding.adAdvertiser.setText(store);
            adBinding.adAdvertiser.setVisibility(View.VISIBLE);
            adBinding.adStars.setVisibility(View.GONE);
        }

        // The icon view is registered only when the ad has an icon; otherwise it is hidden.
        if (icon != null) {
            adBinding.adAppIcon.setVisibility(View.VISIBLE);
            adBinding.adAppIcon.setImageDrawable(icon.getDrawable());
            adBinding.getRoot().setIconView(adBinding.adAppIcon);
        } else {
            adBinding.adAppIcon.setVisibility(View.GONE);
        }

        adBinding.adBody.setText(body);
        adBinding.getRoot().setBodyView(adBinding.adBody);
        // setNativeAd comes after every asset view above is registered, so the ad view knows all
        // of them when it takes the ad.
        adBinding.getRoot().setNativeAd(nativeAd);

        //set video lifecycle callback
        VideoController vc = nativeAd.getMediaContent() == null ? null : nativeAd.getMediaContent().getVideoController();
        if (vc != null && vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });
        }

        // Each customization preference holds a color string; the empty default means not
        // customized. A value that Color.parseColor cannot parse makes it throw.
        if (!PreferenceUtils.getValue(activity, "AdCustomizationNativeAdTitleTextColor", "").toString().isEmpty()) {
            adBinding.adHeadline.setTextColor(Color.parseColor(PreferenceUtils.getValue(activity, "AdCustomizationNativeAdTitleTextColor", "").toString()));
        }
        if (!PreferenceUtils.getValue(activity, "AdCustomizationNativeAdDescriptionTextColor", "").toString().isEmpty()) {
            adBinding.adBody.setTextColor(Color.parseColor(PreferenceUtils.getValue(activity, "AdCustomizationNativeAdDescriptionTextColor", "").toString()));
        }
        if (!PreferenceUtils.getValue(activity, "AdCustomizationNativeAdButtonTextColor", "").toString().isEmpty()) {
            adBinding.adCallToAction.setTextColor(Color.parseColor(PreferenceUtils.getValue(activity, "AdCustomizationNativeAdButtonTextColor", "").toString()));
            adBinding.adSecondaryButton.setTextColor(Color.parseColor(PreferenceUtils.getValue(activity, "AdCustomizationNativeAdButtonTextColor", "").toString()));
        }
        if (!PreferenceUtils.getValue(activity, "AdCustomizationNativeAdButtonColor", "").toString().isEmpty()) {
            // Both buttons are tinted with the same opacity constant.
            AdManager.getInstance(activity).tintDrawable(adBinding.adCallToAction.getBackground(), AdConstants.NATIVE_AD_BUTTON_COLOR_OPACITY, false);
            AdManager.getInstance(activity).tintDrawable(adBinding.adSecondaryButton.getBackground(), AdConstants.NATIVE_AD_BUTTON_COLOR_OPACITY, false);
        }
        if (!PreferenceUtils.getValue(activity, "AdCustomizationNativeAdBackgroundColor", "").toString().isEmpty()) {
            AdManager.getInstance(activity).tintDrawable(adBinding.adBackground.getBackground(), AdConstants.NATIVE_AD_BG_COLOR_OPACITY, true);
        }
        // The button color also tints layers 0 and 2 of the star bar's progress LayerDrawable and
        // the advertiser text; layer 1 keeps its own color.
        if (!PreferenceUtils.getValue(activity, "AdCustomizationNativeAdButtonColor", "").toString().isEmpty()) {
            LayerDrawable stars = (LayerDrawable) adBinding.adStars.getProgressDrawable();
            stars.getDrawable(2).setColorFilter(Color.parseColor(PreferenceUtils.getValue(activity, "AdCustomizationNativeAdButtonColor", "").toString()), PorterDuff.Mode.SRC_ATOP);
            stars.getDrawable(0).setColorFilter(Color.parseColor(PreferenceUtils.getValue(activity, "AdCustomizationNativeAdButtonColor", "").toString()), PorterDuff.Mode.SRC_ATOP);
            adBinding.adAdvertiser.setTextColor(Color.parseColor(PreferenceUtils.getValue(activity, "AdCustomizationNativeAdButtonColor", "").toString()));
        }

        // Success is reported once binding finishes, before showNativeAd adds the view to the
        // container.
        invokeCallback(true);
    }

    public static AdMobSizedNativeBanner getInstance(Activity activity) {
        AdMobSizedNativeBanner.activity = activity;
        // Called on every getInstance, even when the instance already exists; onInitialized
        // ignores the status.
        MobileAds.initialize(activity, AdMobSizedNativeBanner::onInitialized);
        if (instance == null) {
            instance = new AdMobSizedNativeBanner(activity);
        }
        return instance;
    }

    private static void onInitialized(InitializationStatus initializationStatus) {
    }

    /**
     * Fills the first empty slot. When all three are full, the ad is not stored anywhere. Then a
     * waiting show, if any, is completed.
     */
    private void cacheLoadedAd(NativeAd nativeAd) {
        if (firstAd == null) {
            firstAd = nativeAd;
        } else if (secondAd == null) {
            secondAd = nativeAd;
        } else if (thirdAd == null) {
            thirdAd = nativeAd;
        }
        showBannerIfReady();
    }

    /**
     * Same slot handling, used by the second request of a load chain.
     */
    private void cacheLoadedAdSecond(NativeAd nativeAd) {
        if (firstAd == null) {
            firstAd = nativeAd;
        } else if (secondAd == null) {
            secondAd = nativeAd;
        } else if (thirdAd == null) {
            thirdAd = nativeAd;
        }
        showBannerIfReady();
    }

    /**
     * Same slot handling, used by the last request of a load chain.
     */
    private void cacheLoadedAdThird(NativeAd nativeAd) {
        if (firstAd == null) {
            firstAd = nativeAd;
        } else if (secondAd == null) {
            secondAd = nativeAd;
        } else if (thirdAd == null) {
            thirdAd = nativeAd;
        }
        showBannerIfReady();
    }

    public void show(ViewGroup adContainer, int adPosition, AdCallback callback) {

        // The arguments are stored first so that a pending show and later failure handling use
        // this container and callback.
        this.callback = callback;
        this.adPosition = adPosition;
        this.adContainer = adContainer;

        // Ads switched off (default false) or no configured units both report false and hide the
        // container.
        if (PreferenceUtils.getValue(activity, "AdMobNativeAdShow", false)) {
            if (!AdConstants.adMobNativeAdModelArrayList.isEmpty()) {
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
                    // With nothing cached, a load starts and the show waits; the container's
                    // visibility stays unchanged until an ad arrives or the last request fails.
                    loadNextAd();
                    showPending = true;
                    currentAdTag = "AdMobBannerNativeAdShow";
                }
            } else {
                invokeCallback(false);
                adContainer.setVisibility(View.GONE);
            }
        } else {
            invokeCallback(false);
            adContainer.setVisibility(View.GONE);
        }
    }

    public void loadNextAd() {
        // No request is made when all three slots are full or the unit list is empty.
        if (firstAd == null || secondAd == null || thirdAd == null) {
            if (!AdConstants.adMobNativeAdModelArrayList.isEmpty()) {

                if (adIndex == AdConstants.adMobNativeAdModelArrayList.size() - 1) {
                    adIndex = 0;
                } else {
                    ++adIndex;
                }
                // Whitespace is trimmed from the unit ID before the loader is built.
                adLoader = new AdLoader.Builder(activity, AdConstants.adMobNativeAdModelArrayList.get(adIndex).getAdUnitId().trim())
                        .forNativeAd(this::cacheLoadedAd)
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                                // A failure retries with the next unit.
                                loadNextAdRetry();
                            }
                        })
                        .withNativeAdOptions(new NativeAdOptions.Builder()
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
     * Same as loadNextAd, except that a loaded ad goes to cacheLoadedAdSecond and a failure moves
     * to loadNextAdFallback. adIndex advances again, so with three or more units each request in a
     * chain uses a different unit; with one unit all three hit the same unit.
     */
    public void loadNextAdRetry() {
        if (firstAd == null || secondAd == null || thirdAd == null) {
            if (!AdConstants.adMobNativeAdModelArrayList.isEmpty()) {

                if (adIndex == AdConstants.adMobNativeAdModelArrayList.size() - 1) {
                    adIndex = 0;
                } else {
                    ++adIndex;
                }
                adLoader = new AdLoader.Builder(activity, AdConstants.adMobNativeAdModelArrayList.get(adIndex).getAdUnitId().trim())
                        .forNativeAd(this::cacheLoadedAdSecond)
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                                loadNextAdFallback();
                            }
                        })
                        .withNativeAdOptions(new NativeAdOptions.Builder()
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
     * Last attempt on the next unit; a failure gives up, reporting false to a waiting show and hiding
     * its container.
     */
    public void loadNextAdFallback() {
        if (firstAd == null || secondAd == null || thirdAd == null) {
            if (!AdConstants.adMobNativeAdModelArrayList.isEmpty()) {

                if (adIndex == AdConstants.adMobNativeAdModelArrayList.size() - 1) {
                    adIndex = 0;
                } else {
                    ++adIndex;
                }
                adLoader = new AdLoader.Builder(activity, AdConstants.adMobNativeAdModelArrayList.get(adIndex).getAdUnitId().trim())
                        .forNativeAd(this::cacheLoadedAdThird)
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                                // When no show is waiting, a failed background refill is dropped
                                // silently. showPending and currentAdTag are not reset here, so an
                                // ad cached by a later load still triggers show on the saved
                                // container.
                                if (showPending) {
                                    invokeCallback(false);
                                    adContainer.setVisibility(View.GONE);
                                }
                            }
                        })
                        .withNativeAdOptions(new NativeAdOptions.Builder()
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
     * The callback fires at most once per show call; clearing it keeps later results
     * from reaching it.
     */
    public void invokeCallback(Boolean success) {
        // After a result has been delivered, or when show was given null, this does nothing.
        if (callback != null) {
            callback.onResult(success);
            callback = null;
        }
    }
}
