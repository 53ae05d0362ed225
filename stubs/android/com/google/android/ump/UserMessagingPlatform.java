// Stand-in for the consent SDK's entry point (Google's User Messaging Platform,
// com.google.android.ump.UserMessagingPlatform), reached through app.ads.ConsentHelper, with the
// SDK's public method names. One consent information per application; loading a consent form fails
// as on a phone without network, so the app goes on without one.
package com.google.android.ump;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.ads.ConsentFormError;
import app.ads.ConsentHelper;
import app.ads.ConsentInfo;

public final class UserMessagingPlatform {
    /** The SDK's error code for a request that could not reach the network. */
    static final int INTERNET_ERROR = 2;

    private static final ConsentInfo consentInfo = new ConsentInfo() {
    };

    private UserMessagingPlatform() {
    }

    /** The consent information of this application. */
    public static ConsentInfo getConsentInformation(Context context) {
        return consentInfo;
    }

    /** Answers on the main thread, as the SDK does: no form can be loaded without network. */
    public static void loadConsentForm(Context context, ConsentHelper.SuccessCallback successListener,
            ConsentHelper.ErrorCallback errorListener) {
        new Handler(Looper.getMainLooper()).post(() -> errorListener.onError(
                new ConsentFormError(INTERNET_ERROR, "Error making request: no network connection.")));
    }
}
