package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

/**
 * Ad Manager (Adx) interstitials. AdConstants.adxInterstitialAdModelArrayList holds one
 * InterstitialAdHolder per unit, with the ad preloaded for it if any. show() uses the first
 * preloaded ad, else loads the next unit and shows it when it arrives; once an ad is on screen the
 * next unit is preloaded. The callback hears once: true on dismissal, false otherwise.
 */
public class AdxInterstitial {
    @SuppressLint("StaticFieldLeak")
    private static AdxInterstitial instance;
    @SuppressLint("StaticFieldLeak")
    private static Activity activity;
    AdCallback callback = null;
    int currentIndex = 0;

    public AdxInterstitial(Activity activity) {
        AdxInterstitial.activity = activity;
    }

    public static AdxInterstitial getInstance(Activity activity) {
        AdxInterstitial.activity = activity;
        MobileAds.initialize(activity, initializationStatus -> {
        });
        if (instance == null) {
            instance = new AdxInterstitial(activity);
        }
        return instance;
    }

    public void show(AdCallback callback) {
        this.callback = callback;
        if (PreferenceUtils.get(activity, "AdxInterstitialAdShow", false) && !AdConstants.adxInterstitialAdModelArrayList.isEmpty()) {
            for (int i = 0; i < AdConstants.adxInterstitialAdModelArrayList.size(); i++) {
                InterstitialAdHolder holder = AdConstants.adxInterstitialAdModelArrayList.get(i);
                if (holder.getInterstitialAd() != null) {
                    // The slot is emptied before the show, so the same ad is never offered twice.
                    AdConstants.adxInterstitialAdModelArrayList.set(i, new InterstitialAdHolder(holder.getId(), null));
                    showAd(holder.getInterstitialAd());
                    return;
                }
            }
            loadNext(true);
        } else {
            notifyResult(false);
        }
    }

    /**
     * Loads the unit after the last one used: shown at once when showNow, else kept in its slot.
     */
    private void loadNext(boolean showNow) {
        if (currentIndex >= AdConstants.adxInterstitialAdModelArrayList.size() - 1) {
            currentIndex = 0;
        } else {
            currentIndex++;
        }
        int slot = currentIndex;
        String id = AdConstants.adxInterstitialAdModelArrayList.get(slot).getId().trim();
        if (!showNow && AdConstants.adxInterstitialAdModelArrayList.get(slot).getInterstitialAd() != null) {
            return;
        }
        AdManagerInterstitialAd.load(activity, id, new AdManagerAdRequest.Builder().build(), new AdManagerInterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull AdManagerInterstitialAd ad) {
                if (showNow) {
                    showAd(ad);
                } else {
                    AdConstants.adxInterstitialAdModelArrayList.set(slot, new InterstitialAdHolder(id, ad));
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                if (showNow) {
                    notifyResult(false);
                }
            }
        });
    }

    private void showAd(AdManagerInterstitialAd ad) {
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                loadNext(false);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                notifyResult(false);
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                notifyResult(true);
            }
        });
        ad.show(activity);
    }

    /**
     * Delivers at most one result per show call, since the callback is cleared before it is called,
     * so a callback stored during the call (a retry) stays.
     */
    void notifyResult(Boolean result) {
        if (callback != null) {
            AdCallback c = callback;
            callback = null;
            c.onResult(result);
        }
    }
}
