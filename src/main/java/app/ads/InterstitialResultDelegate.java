/*
 * Forwards each interstitial result it receives to the AdDisplayManager it was built with, by
 * calling finishInterstitial.
 */
package app.ads;

public final class InterstitialResultDelegate implements InterstitialCallback {
    public final AdDisplayManager displayManager;

    public InterstitialResultDelegate(AdDisplayManager adDisplayManager) {
        this.displayManager = adDisplayManager;
    }

    /**
     * Passes the interstitial result unchanged to finishInterstitial.
     */
    @Override
    public final void onResult(boolean z) {
        this.displayManager.finishInterstitial(z);
    }
}
