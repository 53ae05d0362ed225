/*
 * getInstance stores the activity in a static field, initializes the Audience Network SDK and
 * creates the single instance once; show reads the activity from that field, so getInstance or the
 * constructor must run first. show checks the FacebookBannerAdShow preference and the id list,
 * advances the shared index, loads a 50-high banner and routes each outcome through notifyResult.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;

/**
 * Shows Facebook Audience Network banners, cycling through the placement ids in
 * AdConstants.facebookBannerAdModelArrayList on each show call. The loaded banner replaces the
 * group's content; the callback hears once whether one loaded.
 */
public class FacebookBanner {
    @SuppressLint("StaticFieldLeak")
    private static FacebookBanner instance;
    @SuppressLint("StaticFieldLeak")
    private static Activity activity;
    AdCallback callback = null;
    /**
     * Static and shared by all instances; it is advanced before use, so with three ids the shows
     * use indexes 1, 2, 0, 1 in turn.
     */
    public static int bannerIndex = 0;

    public FacebookBanner(Activity activity) {
        FacebookBanner.activity = activity;
    }

    public static FacebookBanner getInstance(Activity activity) {
        FacebookBanner.activity = activity;
        AudienceNetworkAds.initialize(activity);
        if (instance == null) {
            instance = new FacebookBanner(activity);
        }
        return instance;
    }

    public void show(ViewGroup group, AdCallback c) {
        // Only one callback is held: a show started before an earlier one reports replaces it, and
        // the first load to finish reports to it.
        this.callback = c;
        // The flag defaults to false, so an unset preference reports false without loading
        // anything.
        if (PreferenceUtils.get(activity, "FacebookBannerAdShow", false) && !AdConstants.facebookBannerAdModelArrayList.isEmpty()) {
            if (bannerIndex >= AdConstants.facebookBannerAdModelArrayList.size() - 1) {
                bannerIndex = 0;
            } else {
                bannerIndex = bannerIndex + 1;
            }
            AdView adView = new AdView(activity, AdConstants.facebookBannerAdModelArrayList.get(bannerIndex).trim(), AdSize.BANNER_HEIGHT_50);
            adView.loadAd(adView.buildLoadAdConfig().withAdListener(new AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    // On failure the group keeps whatever it showed before.
                    adView.destroy();
                    notifyResult(false);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    group.removeAllViews();
                    group.addView(adView);
                    notifyResult(true);
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            }).build());
        } else {
            notifyResult(false);
        }
    }

    /**
     * The callback is cleared after one report, so each show call delivers at most one result.
     */
    void notifyResult(Boolean success) {
        if (callback != null) {
            callback.onResult(success);
            callback = null;
        }
    }
}
