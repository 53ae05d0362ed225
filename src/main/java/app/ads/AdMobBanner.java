/*
 * Loads an AdMob banner into a caller's group, moving to the next configured unit id on each show
 * call, and reports one boolean per call. getInstance must run first, because show reads the
 * activity that it stores in a static field. Each call builds a fresh AdView, which enters the
 * group only after it loads.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

/**
 * Shows AdMob banners, cycling through the unit ids in AdConstants.adMobBannerAdModelArrayList on
 * each show call. The loaded banner replaces the group's content; the callback hears once whether
 * one loaded.
 */
public class AdMobBanner {
    @SuppressLint("StaticFieldLeak")
    private static AdMobBanner instance;
    @SuppressLint("StaticFieldLeak")
    private static Activity activity;
    AdCallback callback = null;
    /**
     * Advanced before use: with three ids it goes 0 to 1, 1 to 2, then 2 to 0, so the first show
     * uses index 1. The >= check also wraps an index left past the end by a shorter list.
     */
    public static int bannerIndex = 0;

    public AdMobBanner(Activity activity) {
        AdMobBanner.activity = activity;
    }

    public static AdMobBanner getInstance(Activity activity) {
        AdMobBanner.activity = activity;
        MobileAds.initialize(activity, initializationStatus -> {
        });
        if (instance == null) {
            instance = new AdMobBanner(activity);
        }
        return instance;
    }

    public void show(ViewGroup group, AdCallback c) {
        // Stored first so the disabled or empty path also reports false through notifyResult.
        this.callback = c;
        if (PreferenceUtils.get(activity, "AdMobBannerAdShow", false) && !AdConstants.adMobBannerAdModelArrayList.isEmpty()) {
            if (bannerIndex >= AdConstants.adMobBannerAdModelArrayList.size() - 1) {
                bannerIndex = 0;
            } else {
                bannerIndex = bannerIndex + 1;
            }
            AdView adView = new AdView(activity);
            adView.setAdUnitId(AdConstants.adMobBannerAdModelArrayList.get(bannerIndex).trim());
            adView.setAdSize(AdSize.BANNER);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // The group keeps its old content until a banner loads, so a failure leaves it
                    // unchanged.
                    group.removeAllViews();
                    group.addView(adView);
                    notifyResult(true);
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    // The failed view was never added to the group, so it is only destroyed.
                    adView.destroy();
                    notifyResult(false);
                }
            });
            adView.loadAd(AdManager.getInstance(activity).buildAdRequest());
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
