package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.ViewGroup;

/**
 * An AppLovin MAX native banner in a numbered slot: loaded and rendered by AppLovinNativeBanner,
 * and the view kept under the slot number in AdConstants.nativeAdViewHashMapSmall.
 */
public class AppLovinSizedNativeBanner {
    @SuppressLint("StaticFieldLeak")
    private static AppLovinSizedNativeBanner instance;
    @SuppressLint("StaticFieldLeak")
    private static Activity activity;

    public AppLovinSizedNativeBanner(Activity activity) {
        AppLovinSizedNativeBanner.activity = activity;
    }

    public static AppLovinSizedNativeBanner getInstance(Activity activity) {
        AppLovinSizedNativeBanner.activity = activity;
        if (instance == null) {
            instance = new AppLovinSizedNativeBanner(activity);
        }
        return instance;
    }

    public void show(ViewGroup container, int slot, AdCallback callback) {
        AppLovinNativeBanner.getInstance(activity).show(container, isReady -> {
            if (isReady) {
                AdConstants.nativeAdViewHashMapSmall.put(slot, container.getChildAt(0));
            }
            callback.onResult(isReady);
        });
    }
}
