/*
 * Loads Facebook native banner ads from the next placement of
 * AdConstants.facebookRectangleAdModelArrayList and renders each into a caller's container. The
 * rendered view is also kept in AdConstants.nativeAdViewHashMapSmall under the caller's key. A
 * show call stores the container, key and listener in instance fields and starts the load; the ad
 * listener then runs downloadMedia, renderAd and inflateAd in turn. Those fields and currentAd
 * live on the single shared instance, so a later show replaces what an earlier, unfinished one
 * will render into. The earlier ad's onAdLoaded is then ignored. The listener hears at most once
 * per show.
 */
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
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;
import java.util.List;

public class FacebookSizedNativeBanner {
    @SuppressLint("StaticFieldLeak")
    private static FacebookSizedNativeBanner instance;
    @SuppressLint("StaticFieldLeak")
    private static Activity activity;
    ViewGroup container;
    String TAG = FacebookSizedNativeBanner.class.getSimpleName();
    AdCallback listener = null;
    NativeBannerAd currentAd = null;
    /**
     * Shared by every call and advanced before each load, so the first load uses position 1 when
     * the list has more than one entry.
     */
    public static int currentAdIndex = 0;
    /**
     * Key under which renderAd stores the view in nativeAdViewHashMapSmall; each show call
     * overwrites it.
     */
    int adViewKey = 0;

    /**
     * Renders into the container and key of the most recent show call, which may not be the call
     * that started this ad's load.
     */
    private void renderAd(NativeBannerAd currentAd) {
        container.setVisibility(View.VISIBLE);
        NativeBannerAdLayoutBinding adBinding = NativeBannerAdLayoutBinding.inflate(LayoutInflater.from(activity));
        inflateAd(currentAd, adBinding);
        container.removeAllViews();
        container.addView(adBinding.getRoot());
        AdConstants.nativeAdViewHashMapSmall.put(adViewKey, adBinding.getRoot());
    }

    public FacebookSizedNativeBanner(Activity activity) {
        FacebookSizedNativeBanner.activity = activity;
    }

    /**
     * Each call repoints the shared activity used for loading and inflating, and initializes the
     * Audience Network SDK, even when the instance already exists.
     */
    public static FacebookSizedNativeBanner getInstance(Activity context) {
        activity = context;
        AudienceNetworkAds.initialize(activity);
        if (instance == null) {
            instance = new FacebookSizedNativeBanner(activity);
        }
        return instance;
    }

    /**
     * Fills the binding from the ad's metadata, hiding each text view whose value is null, then
     * reports true to the listener. That report comes before renderAd adds the view to the
     * container.
     */
    private void inflateAd(NativeBannerAd nativeBannerAd, NativeBannerAdLayoutBinding adBinding) {

        // Detaches the ad from any view it was registered with, before the new layout is
        // registered for clicks.
        nativeBannerAd.unregisterView();

        // Add the Ad Choices icon
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeBannerAd, adBinding.nativeAdLayout);
        adBinding.adChoicesContainer.removeAllViews();
        adBinding.adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        adBinding.sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());
        adBinding.headlineText.setText(nativeBannerAd.getAdHeadline());
        adBinding.headlineText.setVisibility(nativeBannerAd.getAdHeadline() != null ? View.VISIBLE : View.GONE);
        adBinding.socialContextText.setText(nativeBannerAd.getAdSocialContext());
        adBinding.socialContextText.setVisibility(nativeBannerAd.getAdSocialContext() != null ? View.VISIBLE : View.GONE);
        adBinding.bodyText.setText(nativeBannerAd.getAdBodyText());
        adBinding.bodyText.setVisibility(nativeBannerAd.getAdBodyText() != null ? View.VISIBLE : View.GONE);
        adBinding.callToActionButton.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.GONE);
        adBinding.callToActionButton.setText(nativeBannerAd.getAdCallToAction());
        adBinding.iconView.setVisibility(nativeBannerAd.getAdIcon() != null ? View.VISIBLE : View.GONE);


        // Register the root, icon and call-to-action views to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(adBinding.getRoot());
        clickableViews.add(adBinding.iconView);
        clickableViews.add(adBinding.callToActionButton);

        nativeBannerAd.registerViewForInteraction(
                adBinding.getRoot(),
                adBinding.iconView,
                clickableViews);
        notifyListener(true);
    }

    public void show(ViewGroup container, int adViewKey, AdCallback listener) {
        this.listener = listener;
        this.adViewKey = adViewKey;
        this.container = container;
        // The switch is the FacebookNativeAdShow preference, off by default; when it is off, the
        // listener hears false and the container is hidden.
        if (PreferenceUtils.get(activity, "FacebookNativeAdShow", Boolean.FALSE)) {
            if (AdConstants.facebookRectangleAdModelArrayList.isEmpty()) {
                notifyListener(false);
            } else {
                this.container = container;
                // Cycles through the list: with three placements the index goes from 0 to 1, from
                // 1 to 2, and from 2 back to 0; with one placement it stays 0.
                if (currentAdIndex == AdConstants.facebookRectangleAdModelArrayList.size() - 1) {
                    currentAdIndex = 0;
                } else {
                    currentAdIndex++;
                }
                currentAd = new NativeBannerAd(activity, AdConstants.facebookRectangleAdModelArrayList.get(currentAdIndex));
                NativeAdListener nativeAdListener = new NativeAdListener() {
                    @Override
                    public void onMediaDownloaded(Ad ad) {
                        renderAd(currentAd);
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        notifyListener(false);
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Ignore callbacks for an ad that is no longer the current one
                        if (currentAd == null || currentAd != ad) {
                            return;
                        }
                        currentAd.downloadMedia();
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Ad clicked callback
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Ad impression logged callback
                    }
                };
                // load the ad with the listener attached
                currentAd.loadAd(
                        currentAd
                                .buildLoadAdConfig()
                                .withAdListener(nativeAdListener)
                                .build());
            }
        } else {
            notifyListener(false);
            container.setVisibility(View.GONE);
        }
    }

    /**
     * Reports first and then clears the listener, so any further result before the next show
     * reaches nobody.
     */
    public void notifyListener(Boolean adResult) {
        if (listener != null) {
            listener.onResult(adResult);
            listener = null;
        }
    }

}
