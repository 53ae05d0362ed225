package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Ad Manager (Adx) rewarded ads. AdConstants.adxRewardedAdModelArrayList holds one RewardedAdEntry
 * per unit, with the ad preloaded for it if any. show() uses the first preloaded ad, else loads the
 * next unit and shows it when it arrives; once an ad is on screen the next unit is preloaded. The
 * callback hears once: true when the ad is dismissed after its reward, false otherwise.
 */
public class AdxRewarded {
    @SuppressLint("StaticFieldLeak")
    private static AdxRewarded instance;
    @SuppressLint("StaticFieldLeak")
    private static Activity activity;
    AdCallback callback = null;
    boolean rewardEarned = false;
    int currentIndex = 0;

    public AdxRewarded(Activity activity) {
        AdxRewarded.activity = activity;
    }

    public static AdxRewarded getInstance(Activity activity) {
        AdxRewarded.activity = activity;
        MobileAds.initialize(activity, initializationStatus -> {
        });
        if (instance == null) {
            instance = new AdxRewarded(activity);
        }
        return instance;
    }

    public void show(AdCallback callback) {
        this.callback = callback;
        if (PreferenceUtils.get(activity, "AdxRewardedAdShow", false) && !AdConstants.adxRewardedAdModelArrayList.isEmpty()) {
            for (int i = 0; i < AdConstants.adxRewardedAdModelArrayList.size(); i++) {
                RewardedAdEntry entry = AdConstants.adxRewardedAdModelArrayList.get(i);
                if (entry.getRewardedAd() != null) {
                    // The slot is emptied before the show, so the same ad is never offered twice.
                    AdConstants.adxRewardedAdModelArrayList.set(i, new RewardedAdEntry(entry.getId(), null));
                    showAd(entry.getRewardedAd());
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
        if (currentIndex >= AdConstants.adxRewardedAdModelArrayList.size() - 1) {
            currentIndex = 0;
        } else {
            currentIndex++;
        }
        int slot = currentIndex;
        String id = AdConstants.adxRewardedAdModelArrayList.get(slot).getId().trim();
        if (!showNow && AdConstants.adxRewardedAdModelArrayList.get(slot).getRewardedAd() != null) {
            return;
        }
        RewardedAd.load(activity, id, new AdManagerAdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull RewardedAd ad) {
                if (showNow) {
                    showAd(ad);
                } else {
                    AdConstants.adxRewardedAdModelArrayList.set(slot, new RewardedAdEntry(id, ad));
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

    private void showAd(RewardedAd ad) {
        rewardEarned = false;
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
                notifyResult(rewardEarned);
            }
        });
        ad.show(activity, rewardItem -> rewardEarned = true);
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
