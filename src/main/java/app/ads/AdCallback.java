package app.ads;

/** Reports once whether an ad was shown. */
public interface AdCallback {
    void onResult(Boolean isShown);
}
