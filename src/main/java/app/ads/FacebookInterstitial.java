package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Loads the next Facebook interstitial placement of AdConstants.facebookInterstitialAdModelArrayList
 * and shows it as soon as it loads. The callback hears once: true on dismissal, false on a failed
 * load or show, or when the format is off.
 */
public class FacebookInterstitial {
    @SuppressLint("StaticFieldLeak")
    private static FacebookInterstitial instance;
    @SuppressLint("StaticFieldLeak")
    private static Activity activity;
    AdCallback callback = null;
    public static int currentIndex = 0;

    public FacebookInterstitial(Activity activity) {
        FacebookInterstitial.activity = activity;
    }

    public static FacebookInterstitial getInstance(Activity activity) {
        FacebookInterstitial.activity = activity;
        AudienceNetworkAds.initialize(activity);
        if (instance == null) {
            instance = new FacebookInterstitial(activity);
        }
        return instance;
    }

    public void show(AdCallback callback) {
        this.callback = callback;
        if (PreferenceUtils.get(activity, "FacebookInterstitialAdShow", false) && !AdConstants.facebookInterstitialAdModelArrayList.isEmpty()) {
            if (currentIndex >= AdConstants.facebookInterstitialAdModelArrayList.size() - 1) {
                currentIndex = 0;
            } else {
                currentIndex++;
            }
            InterstitialAd interstitialAd = new InterstitialAd(activity, AdConstants.facebookInterstitialAdModelArrayList.get(currentIndex).trim());
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    interstitialAd.destroy();
                    notifyResult(true);
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    interstitialAd.destroy();
                    notifyResult(false);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    if (!interstitialAd.show()) {
                        notifyResult(false);
                    }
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
