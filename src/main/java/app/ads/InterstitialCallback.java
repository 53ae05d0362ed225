package app.ads;

/** Reports once whether an interstitial was shown; onComplete is the same call. */
public interface InterstitialCallback {
    void onResult(boolean isSuccess);

    default void onComplete(Boolean isSuccess) {
        onResult(isSuccess);
    }
}
