package app.ads;

public final class BooleanSettingDelegate implements InterstitialCallback {
    public final AdDisplayManager displayManager;

    public BooleanSettingDelegate(AdDisplayManager adDisplayManager) {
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
