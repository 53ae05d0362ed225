package app.ads;

/** Reports once whether a rewarded ad was watched; onComplete is the same call. */
public interface RewardedCallback {
    void onResult(Boolean isSuccess);

    default void onComplete(Boolean isSuccess) {
        onResult(isSuccess);
    }
}
