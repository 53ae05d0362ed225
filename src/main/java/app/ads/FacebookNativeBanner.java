/*
 * Shows a native banner by passing the container and callback to FacebookNative.load with the
 * banner flag true, no view map and slot 0.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.ViewGroup;

/**
 * A Facebook native banner in the caller's container: the next placement of
 * AdConstants.facebookNativeBannerAdModelArrayList, loaded and rendered by FacebookNative.
 */
public class FacebookNativeBanner {
    @SuppressLint("StaticFieldLeak")
    private static FacebookNativeBanner instance;
    @SuppressLint("StaticFieldLeak")
    private static Activity activity;

    public FacebookNativeBanner(Activity activity) {
        FacebookNativeBanner.activity = activity;
    }

    public static FacebookNativeBanner getInstance(Activity activity) {
        // The static Activity is replaced on every call, even when the instance already exists, so
        // show uses the latest one.
        FacebookNativeBanner.activity = activity;
        if (instance == null) {
            instance = new FacebookNativeBanner(activity);
        }
        return instance;
    }

    public void show(ViewGroup container, AdCallback callback) {
        FacebookNative.getInstance(activity).load(container, true, null, 0, callback);
    }
}
