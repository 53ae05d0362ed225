// Stand-in for the consent SDK's component holder (com.google.android.gms.internal.consent_sdk),
// reached through app.ads.ConsentHelper. One holder per application; it keeps the consent
// information, and loading a consent form fails as on a phone without network, so the app goes on
// without one.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.ads.ConsentFormError;
import app.ads.ConsentHelper;
import app.ads.ConsentInfo;

public final class zzd {
    /** The SDK's error code for a request that could not reach the network. */
    static final int INTERNET_ERROR = 2;

    private static zzd instance;

    private final ConsentInfo consentInfo = new ConsentInfo() {
    };

    private zzd() {
    }

    public static synchronized zzd a(Context context) {
        if (instance == null) {
            instance = new zzd();
        }
        return instance;
    }

    /** The consent information of this application. */
    public ConsentInfo b() {
        return consentInfo;
    }

    /** The consent form loader. */
    public FormLoader c() {
        return new FormLoader();
    }

    public static final class FormLoader {
        /** Answers on the main thread, as the SDK does: no form can be loaded without network. */
        public void a(ConsentHelper.SuccessCallback successListener, ConsentHelper.ErrorCallback errorListener) {
            new Handler(Looper.getMainLooper()).post(() -> errorListener.onError(
                    new ConsentFormError(INTERNET_ERROR, "Error making request: no network connection.")));
        }
    }
}
