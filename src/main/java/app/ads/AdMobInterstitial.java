/*
 * Shows AdMob interstitial ads from the shared AdConstants.adMobInterstitialAdModelArrayList,
 * whose slots each hold an ad unit id and, once preloaded, a loaded ad. show stores the caller's
 * callback and plays the first slot that already holds an ad. When no slot holds one, it loads
 * from the next unit in rotation and plays that ad as soon as it arrives. Each ad that is shown
 * empties its slot and starts preloading another slot. Each path ends in notifyResult, which
 * reports true when an ad is dismissed and false when nothing could be shown. One shared instance
 * works against the last Activity passed to getInstance.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdMobInterstitial {
    private static final String TAG = "h4";
    /**
     * Rotation position shared by loadAndShowNext and preloadNextAd; both advance it before they
     * load, so the first load after start uses slot 1 when the list has more than one slot.
     */
    int currentIndex = 0;
    /**
     * The caller waiting on the current show request; show overwrites it and notifyResult clears
     * it.
     */
    AdCallback callback = null;
    @SuppressLint("StaticFieldLeak")
    private static AdMobInterstitial instance = null;
    @SuppressLint("StaticFieldLeak")
    private static Activity activity;

    public AdMobInterstitial(Activity activity) {
        AdMobInterstitial.activity = activity;
    }

    /**
     * Plays a preloaded ad. A null ad falls back to loading and showing the next unit, so the
     * request still ends in a result.
     */
    private void showInterstitial(InterstitialAd ad, int index){
        if(ad != null){
            ad.show(activity);
            ad.setFullScreenContentCallback(new FullScreenContentCallback(){
                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    // The slot is reset to its unit id with no ad, so this ad is not picked again,
                    // and a fresh load-and-show keeps the request alive.
                    AdConstants.adMobInterstitialAdModelArrayList.set(index,new InterstitialAdModel(AdConstants.adMobInterstitialAdModelArrayList.get(index).getAdUnitId().trim(),null));
                    loadAndShowNext();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Emptying the slot once the ad is on screen stops show from playing the same
                    // ad twice. The preload then refills whichever slot the rotation reaches next.
                    AdConstants.adMobInterstitialAdModelArrayList.set(index,new InterstitialAdModel(AdConstants.adMobInterstitialAdModelArrayList.get(index).getAdUnitId().trim(),null));
                    preloadNextAd();
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    notifyResult(true);
                }
            });
        }
        else {
            loadAndShowNext();
        }
    }

    /**
     * Loads the next unit in rotation and plays it as soon as it arrives. An empty list reports
     * false at once.
     */
    private void loadAndShowNext() {
        if(!AdConstants.adMobInterstitialAdModelArrayList.isEmpty()) {
            // Wraps around at the end. With three slots, index 2 goes back to 0, and otherwise the
            // index goes up by one.
            if (currentIndex == AdConstants.adMobInterstitialAdModelArrayList.size() - 1) {
                currentIndex = 0;
            } else currentIndex++;


            InterstitialAd.load(activity, AdConstants.adMobInterstitialAdModelArrayList.get(currentIndex).getAdUnitId().trim(), AdManager.getInstance(activity).buildAdRequest(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    interstitialAd.show(activity);
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            // The failed ad is never stored. A preload starts for later requests,
                            // and this request ends with false.
                            preloadNextAd();
                            notifyResult(false);
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            notifyResult(true);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            preloadNextAd();
                        }
                    });

                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    // A failed load makes no second attempt for this request. It preloads the next
                    // slot and reports false.
                    preloadNextAd();
                    notifyResult(false);
                }
            });
        } else notifyResult(false);
    }

    /**
     * Initialises the Mobile Ads SDK on every call and creates the instance only once.
     */
    public static AdMobInterstitial getInstance(Activity activity) {
        AdMobInterstitial.activity = activity;

        MobileAds.initialize(activity, initializationStatus -> {
        });

        if (instance == null) instance = new AdMobInterstitial(activity);
        return instance;
    }

    /**
     * Delivers at most one result per request, since the callback is cleared before it is called,
     * so a callback stored during the call (a retry) stays.
     */
    void notifyResult(Boolean result) {
        if (callback != null) {
            AdCallback c = callback;
            callback = null;
            c.onResult(result);
        }
    }

    /**
     * Moves the rotation one slot and loads an ad for it only if that slot holds none yet.
     * Failures are ignored, so the slot stays empty until a later preload.
     */
    public void preloadNextAd(){
        if(!AdConstants.adMobInterstitialAdModelArrayList.isEmpty()) {
            if (currentIndex == AdConstants.adMobInterstitialAdModelArrayList.size() - 1) {
                currentIndex = 0;
            } else currentIndex++;

            if(AdConstants.adMobInterstitialAdModelArrayList.get(currentIndex).getInterstitialAd() == null){
                // The ad goes to the slot it was loaded for, wherever the index has moved since.
                int index = currentIndex;
                InterstitialAd.load(activity, AdConstants.adMobInterstitialAdModelArrayList.get(currentIndex).getAdUnitId(),AdManager.getInstance(activity).buildAdRequest(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        AdConstants.adMobInterstitialAdModelArrayList.set(index,new InterstitialAdModel(AdConstants.adMobInterstitialAdModelArrayList.get(index).getAdUnitId().trim(),interstitialAd));
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {}
                });
            }
        }
    }

    /**
     * The callback is stored first, so every branch below, including the disabled and empty cases,
     * can report through notifyResult.
     */
    public void show(AdCallback callback) {
        this.callback = callback;
        // Setting this preference to false turns off interstitials, and each request then reports
        // false right away.
        if(PreferenceUtils.getValue(activity, "AdMobInterstitialAdShow", false)) {
            boolean isLoaded = false;
            if(!AdConstants.adMobInterstitialAdModelArrayList.isEmpty()){
                // Scans in list order, so the lowest-indexed slot holding a loaded ad wins,
                // whatever the rotation index is.
                for(int i = 0;i<AdConstants.adMobInterstitialAdModelArrayList.size();i++){
                    if(AdConstants.adMobInterstitialAdModelArrayList.get(i).getInterstitialAd() != null){
                        isLoaded = true;
                        showInterstitial(AdConstants.adMobInterstitialAdModelArrayList.get(i).getInterstitialAd(), i);
                        break;
                    }
                }

                if(!isLoaded){
                    loadAndShowNext();
                }
            }
            else notifyResult(false);
        }
        else notifyResult(false);
    }
}
