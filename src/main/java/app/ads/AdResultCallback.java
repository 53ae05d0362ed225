package app.ads;

/** Reports once whether an ad was shown. */
public interface AdResultCallback {
    void onResult(Boolean isShown);
}
