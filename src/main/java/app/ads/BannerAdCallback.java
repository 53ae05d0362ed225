package app.ads;

/** Reports once whether an ad was shown. */
public interface BannerAdCallback {
    void onResult(Boolean isShown);
}
