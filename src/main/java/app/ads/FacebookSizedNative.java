package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.ViewGroup;

/**
 * A Facebook native ad in a numbered slot: loaded and rendered by FacebookNative, and the view kept
 * under the slot number in AdConstants.nativeAdViewHashMapBig (large) or nativeAdViewHashMapMedium.
 */
public class FacebookSizedNative {
    @SuppressLint("StaticFieldLeak")
    private static FacebookSizedNative instance;
    @SuppressLint("StaticFieldLeak")
    private static Activity activity;

    public FacebookSizedNative(Activity activity) {
        FacebookSizedNative.activity = activity;
    }

    public static FacebookSizedNative getInstance(Activity activity) {
        FacebookSizedNative.activity = activity;
        if (instance == null) {
            instance = new FacebookSizedNative(activity);
        }
        return instance;
    }

    public void showLarge(ViewGroup container, int slot, AdCallback callback) {
        FacebookNative.getInstance(activity).load(container, false, AdConstants.nativeAdViewHashMapBig, slot, callback);
    }

    public void showMedium(ViewGroup container, int slot, AdCallback callback) {
        FacebookNative.getInstance(activity).load(container, false, AdConstants.nativeAdViewHashMapMedium, slot, callback);
    }
}
