package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Facebook Audience Network native ads. Each show loads the next placement of its list
 * (AdConstants.facebookNativeAdModelArrayList, or facebookNativeBannerAdModelArrayList for native
 * banners), waits for the media and renders the ad into the caller's container, replacing its
 * content. FacebookNativeBanner and FacebookSizedNative load through here too. The callback hears
 * once whether an ad was shown.
 */
public class FacebookNative {
    @SuppressLint("StaticFieldLeak")
    private static FacebookNative instance;
    @SuppressLint("StaticFieldLeak")
    private static Activity activity;
    public static int nativeIndex = 0;
    public static int nativeBannerIndex = 0;

    public FacebookNative(Activity activity) {
        FacebookNative.activity = activity;
    }

    public static FacebookNative getInstance(Activity activity) {
        FacebookNative.activity = activity;
        AudienceNetworkAds.initialize(activity);
        if (instance == null) {
            instance = new FacebookNative(activity);
        }
        return instance;
    }

    public void showLarge(ViewGroup container, AdCallback callback) {
        load(container, false, null, 0, callback);
    }

    public void showMedium(ViewGroup container, AdCallback callback) {
        load(container, false, null, 0, callback);
    }

    public void showFullScreen(ViewGroup container, AdCallback callback) {
        load(container, false, null, 0, callback);
    }

    /**
     * Loads a native ad (a native banner when banner) into container; when slots is given, the
     * rendered view is also kept there under slotKey.
     */
    void load(ViewGroup container, boolean banner, Map<Integer, View> slots, int slotKey, AdCallback callback) {
        List<String> ids = banner ? AdConstants.facebookNativeBannerAdModelArrayList : AdConstants.facebookNativeAdModelArrayList;
        if (!PreferenceUtils.get(activity, banner ? "FacebookNativeBannerAdShow" : "FacebookNativeAdShow", false) || ids.isEmpty()) {
            notifyResult(callback, false);
            return;
        }
        int index;
        if (banner) {
            nativeBannerIndex = nativeBannerIndex >= ids.size() - 1 ? 0 : nativeBannerIndex + 1;
            index = nativeBannerIndex;
        } else {
            nativeIndex = nativeIndex >= ids.size() - 1 ? 0 : nativeIndex + 1;
            index = nativeIndex;
        }
        NativeAdBase ad = banner ? new NativeBannerAd(activity, ids.get(index).trim()) : new NativeAd(activity, ids.get(index).trim());
        ad.loadAd(ad.buildLoadAdConfig().withAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad loaded) {
                render(ad, container, slots, slotKey, callback);
            }

            @Override
            public void onError(Ad failed, AdError adError) {
                notifyResult(callback, false);
            }

            @Override
            public void onAdLoaded(Ad loaded) {
                // Rendering waits for the media.
                ad.downloadMedia();
            }

            @Override
            public void onAdClicked(Ad clicked) {
            }

            @Override
            public void onLoggingImpression(Ad shown) {
            }
        }).build());
    }

    private void render(NativeAdBase ad, ViewGroup container, Map<Integer, View> slots, int slotKey, AdCallback callback) {
        NativeBannerAdLayoutBinding adBinding = NativeBannerAdLayoutBinding.inflate(LayoutInflater.from(activity));
        ad.unregisterView();
        AdOptionsView adOptionsView = new AdOptionsView(activity, ad, adBinding.nativeAdLayout);
        adBinding.adChoicesContainer.removeAllViews();
        adBinding.adChoicesContainer.addView(adOptionsView, 0);
        adBinding.sponsoredLabel.setText(ad.getSponsoredTranslation());
        adBinding.headlineText.setText(ad.getAdHeadline());
        adBinding.headlineText.setVisibility(ad.getAdHeadline() != null ? View.VISIBLE : View.GONE);
        adBinding.socialContextText.setText(ad.getAdSocialContext());
        adBinding.socialContextText.setVisibility(ad.getAdSocialContext() != null ? View.VISIBLE : View.GONE);
        adBinding.bodyText.setText(ad.getAdBodyText());
        adBinding.bodyText.setVisibility(ad.getAdBodyText() != null ? View.VISIBLE : View.GONE);
        adBinding.callToActionButton.setText(ad.getAdCallToAction());
        adBinding.callToActionButton.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.GONE);
        adBinding.iconView.setVisibility(ad.getAdIcon() != null ? View.VISIBLE : View.GONE);
        List<View> clickableViews = Arrays.asList(adBinding.getRoot(), adBinding.iconView, adBinding.callToActionButton);
        ad.registerViewForInteraction(adBinding.getRoot(), adBinding.iconView, clickableViews);
        container.setVisibility(View.VISIBLE);
        container.removeAllViews();
        container.addView(adBinding.getRoot());
        if (slots != null) {
            slots.put(slotKey, adBinding.getRoot());
        }
        notifyResult(callback, true);
    }

    /**
     * Delivers the result to the callback of one load: each load keeps its own ad, container and
     * callback, so loads that overlap (two slots of a screen) each report once.
     */
    public void notifyResult(AdCallback callback, Boolean result) {
        if (callback != null) {
            callback.onResult(result);
        }
    }
}
