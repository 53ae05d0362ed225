/*
 * Loads one Ad Manager banner per show call and puts it into the caller's group once it arrives.
 * show uses the static activity set by getInstance or the constructor to build the view and read
 * the enable preference. The listener reports back through notifyResult, which consumes the stored
 * callback.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

/**
 * Shows Ad Manager (Adx) banners, cycling through the unit ids in AdConstants.adxBannerAdModelArrayList on
 * each show call. The loaded banner replaces the group's content; the callback hears once whether
 * one loaded.
 */
public class AdxBanner {
    @SuppressLint("StaticFieldLeak")
    private static AdxBanner instance;
    @SuppressLint("StaticFieldLeak")
    private static Activity activity;
    AdCallback callback = null;
    /**
     * Static, so the rotation position carries across show calls and instances.
     */
    public static int bannerIndex = 0;

    public AdxBanner(Activity activity) {
        AdxBanner.activity = activity;
    }

    public static AdxBanner getInstance(Activity activity) {
        AdxBanner.activity = activity;
        // This runs on every getInstance call, not just the first.
        MobileAds.initialize(activity, initializationStatus -> {
        });
        if (instance == null) {
            instance = new AdxBanner(activity);
        }
        return instance;
    }

    public void show(ViewGroup group, AdCallback c) {
        // Stored before the checks, so the disabled or empty case still reports false to this
        // caller. A later show replaces a callback that has not been answered yet.
        this.callback = c;
        if (PreferenceUtils.get(activity, "AdxBannerAdShow", false) && !AdConstants.adxBannerAdModelArrayList.isEmpty()) {
            // The index moves forward before use. With 3 ids it goes 0 → 1 → 2 → 0, so the first
            // show uses index 1.
            if (bannerIndex >= AdConstants.adxBannerAdModelArrayList.size() - 1) {
                bannerIndex = 0;
            } else {
                bannerIndex = bannerIndex + 1;
            }
            AdManagerAdView adView = new AdManagerAdView(activity);
            adView.setAdUnitId(AdConstants.adxBannerAdModelArrayList.get(bannerIndex).trim());
            adView.setAdSize(AdSize.BANNER);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // The old banner is removed only after the new one loads, so a failed load
                    // leaves the previous banner showing.
                    group.removeAllViews();
                    group.addView(adView);
                    notifyResult(true);
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    // A failed view is never added to the group.
                    adView.destroy();
                    notifyResult(false);
                }
            });
            adView.loadAd(new AdManagerAdRequest.Builder().build());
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
