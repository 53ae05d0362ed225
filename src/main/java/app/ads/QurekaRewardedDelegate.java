/*
 * Adapts AdCallback to AdDisplayManager, so a rewarded creative's outcome reaches the manager
 * given at construction.
 */
package app.ads;

public final class QurekaRewardedDelegate implements AdCallback {
    public final AdDisplayManager displayManager;

    public QurekaRewardedDelegate(AdDisplayManager adDisplayManager) {
        // Not null-checked here; a null manager throws only when onResult runs.
        this.displayManager = adDisplayManager;
    }

    /**
     * Passes the custom creative's result unchanged to finishRewarded.
     */
    @Override
    public final void onResult(Boolean result) {
        this.displayManager.finishRewarded(result);
    }
}
