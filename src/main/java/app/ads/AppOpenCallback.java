package app.ads;

/** Tells a screen that its click ad is over (true: an ad was shown, or ads are off). */
public interface AppOpenCallback {
    void onComplete(Boolean isAdShown);
}
