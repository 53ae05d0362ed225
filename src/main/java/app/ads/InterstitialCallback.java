package app.ads;

/** Reports once whether an interstitial was shown. */
public interface InterstitialCallback {
    void onResult(boolean isSuccess);
}
