/*
 * Pairs an id string with an Ad Manager interstitial ad object; the constructor stores both and
 * the getters return them unchanged.
 */
package app.ads;

import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;

public class InterstitialAdHolder {
    String id;
    AdManagerInterstitialAd interstitialAd;

    public InterstitialAdHolder(String id, AdManagerInterstitialAd interstitialAd) {
        this.id = id;
        this.interstitialAd = interstitialAd;
    }

    public String getId() {
        return id;
    }

    public AdManagerInterstitialAd getInterstitialAd() {
        return interstitialAd;
    }
}
