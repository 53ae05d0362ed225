/*
 * Shows rewarded ads. Each entry of AdConstants.adMobRewardedAdModelArrayList holds one ad unit id
 * and, once preloaded, its loaded RewardedAd. The static currentIndex is shared by preloadAd and
 * loadNextAd, and both step it round-robin before requesting a unit, so they move through one
 * rotation. A reward listener sets rewardEarned while an ad plays, and the dismiss handler turns
 * that flag into a true result. Showing an ad starts preloadAd, so each consumed slot leads to
 * another slot being filled for a later show call.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Rotates through the ad units in AdConstants.adMobRewardedAdModelArrayList. show() uses an already
 * loaded ad if any slot holds one, otherwise it loads the next unit and shows it. The pending
 * callback gets at most one result.
 */
public class AdMobRewarded {

    @SuppressLint("StaticFieldLeak")
    private static AdMobRewarded instance;
    @SuppressLint("StaticFieldLeak")
    private static Activity activity;
    /**
     * Set by the reward listener while an ad is on screen and reset when the ad is dismissed. A
     * dismissal reports true only while it is set; otherwise the dismissal reports nothing and the
     * stored callback stays in place.
     */
    Boolean rewardEarned = false;

    private static final String TAG = "d5";

    RewardedCallback callback = null;
    /**
     * Stepped before each load. With three units, 2 wraps to 0 and 0 becomes 1, so starting from 0
     * the first request goes to unit 1. With one unit it stays 0.
     */
    public static int currentIndex;

    public AdMobRewarded(Activity activity) {
        AdMobRewarded.activity = activity;
    }

    /**
     * index is the list slot the ad came from. The slot is replaced by a holder with a null ad once
     * the ad shows or fails, so that ad is never offered again.
     */
    private void showLoadedAd(RewardedAd rewardedAd, int index) {
        if (rewardedAd != null) {

            // The reward listener only flips rewardEarned; the result is reported later, from the
            // dismiss handler.
            rewardedAd.show(activity, this::onRewardEarned);

            rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    // Swaps in a holder with the same id and no ad, which empties the slot, then
                    // falls back to loading and showing a fresh unit directly.
                    AdConstants.adMobRewardedAdModelArrayList.set(index,
                            new RewardedAdHolder(AdConstants.adMobRewardedAdModelArrayList.get(index).getId().trim(), null));
                    loadNextAd();
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    if (rewardEarned) {
                        rewardEarned = false;
                        invokeCallback(true);
                    }
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // The slot is emptied as soon as the ad appears, and preloadAd starts filling
                    // the next slot in the rotation for a later show call.
                    AdConstants.adMobRewardedAdModelArrayList.set(index,
                            new RewardedAdHolder(AdConstants.adMobRewardedAdModelArrayList.get(index).getId().trim(), null));
                    preloadAd();
                }
            });
        } else {
            loadNextAd();
        }

    }

    /**
     * Loads the next unit in the rotation and shows it as soon as it arrives, instead of storing
     * it in the list. A failed load, a failed show or an empty list reports false.
     */
    private void loadNextAd() {
        if (!AdConstants.adMobRewardedAdModelArrayList.isEmpty()) {
            if (currentIndex == AdConstants.adMobRewardedAdModelArrayList.size() - 1) {
                currentIndex = 0;
            } else {
                currentIndex++;
            }

            RewardedAd.load(activity, AdConstants.adMobRewardedAdModelArrayList.get(currentIndex).getId().trim(), AdManager.getInstance(activity).buildAdRequest(), new RewardedAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull RewardedAd ad) {
                    // markRewardEarned is the load callback's own method and sets the same
                    // rewardEarned field as onRewardEarned.
                    ad.show(activity, this::markRewardEarned);

                    ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            // Starts a preload for the next show call before reporting false.
                            preloadAd();
                            invokeCallback(false);
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            if (rewardEarned) {
                                rewardEarned = false;
                                invokeCallback(true);
                            }
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            preloadAd();
                        }
                    });
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    // A failed load still starts a preload of the following unit, then reports
                    // false.
                    preloadAd();
                    invokeCallback(false);
                }

                private void markRewardEarned(RewardItem rewardItem) {
                    rewardEarned = true;
                }
            });
        } else {
            invokeCallback(false);
        }

    }

    /**
     * Every call replaces the static activity used for loads and shows, and calls
     * MobileAds.initialize again. The instance itself is created only once.
     */
    public static AdMobRewarded getInstance(Activity activity) {
        AdMobRewarded.activity = activity;
        MobileAds.initialize(activity, AdMobRewarded::onMobileAdsInitialized);
        if (instance == null) {

            instance = new AdMobRewarded(activity);
        }
        return instance;

    }

    /**
     * Clears callback before firing, so a callback stored while it runs stays. Each show()
     * therefore reports once, and later calls do nothing until show() sets a new callback.
     */
    void invokeCallback(Boolean isSuccess) {
        if (callback != null) {
            RewardedCallback c = callback;
            callback = null;
            c.onResult(isSuccess);
        }
    }

    /**
     * Advances currentIndex and requests that unit only if its slot has no ad. If the slot is
     * already filled, no request is made on this call. A failed load is ignored and leaves the
     * slot empty.
     */
    public void preloadAd() {
        if (!AdConstants.adMobRewardedAdModelArrayList.isEmpty()) {


            if (currentIndex == AdConstants.adMobRewardedAdModelArrayList.size() - 1) {
                currentIndex = 0;
            } else {
                currentIndex++;
            }
            if (AdConstants.adMobRewardedAdModelArrayList.get(currentIndex).getRewardedAd() == null) {
                // The ad goes to the slot it was loaded for, wherever the index has moved since.
                int index = currentIndex;
                RewardedAd.load(activity, AdConstants.adMobRewardedAdModelArrayList.get(currentIndex).getId().trim(), AdManager.getInstance(activity).buildAdRequest(), new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull RewardedAd ad) {
                        AdConstants.adMobRewardedAdModelArrayList.set(index,
                                new RewardedAdHolder(AdConstants.adMobRewardedAdModelArrayList.get(index).getId().trim(), ad));
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                    }
                });
            }
        }
    }

    /**
     * The callback is stored before any check, so every path reports to it, including the early
     * false results.
     */
    public void show(RewardedCallback callback) {
        this.callback = callback;

        // An unset preference reads as false, which turns rewarded ads off.
        if (PreferenceUtils.getValue(activity, "AdMobRewardedAdShow", false)) {
            if (!AdConstants.adMobRewardedAdModelArrayList.isEmpty()) {
                //checking whether any ad is loaded or not
                for (int i = 0; i < AdConstants.adMobRewardedAdModelArrayList.size(); i++) {
                    // The first filled slot in list order is used, whatever currentIndex points
                    // at.
                    if (AdConstants.adMobRewardedAdModelArrayList.get(i).getRewardedAd() != null) {
                        showLoadedAd(AdConstants.adMobRewardedAdModelArrayList.get(i).getRewardedAd(), i);
                        return;
                    }
                }
                // No slot holds an ad, so the next unit is loaded and shown in one step.
                loadNextAd();
            } else {
                invokeCallback(false);

            }

        } else {
            invokeCallback(false);
        }

    }

    private static void onMobileAdsInitialized(InitializationStatus initializationStatus) {
    }

    private void onRewardEarned(RewardItem rewardItem) {
        rewardEarned = true;
    }
}
