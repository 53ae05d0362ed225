package app.ads;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/** An AdMob interstitial unit and the ad preloaded for it (null: none). */
public class InterstitialAdModel {
    private final String adUnitId;
    private final InterstitialAd interstitialAd;

    public InterstitialAdModel(String adUnitId, InterstitialAd interstitialAd) {
        this.adUnitId = adUnitId;
        this.interstitialAd = interstitialAd;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public InterstitialAd getInterstitialAd() {
        return interstitialAd;
    }
}
