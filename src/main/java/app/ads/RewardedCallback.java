package app.ads;

/** Reports once whether a rewarded ad was watched. */
public interface RewardedCallback {
    void onResult(Boolean isSuccess);
}
