package app.ads;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.internal.consent_sdk.zzd;

/**
 * Static entry points only; no instances.
 */
public final class ConsentHelper {
    public interface SuccessCallback {
        void onSuccess(@RecentlyNonNull ConsentFormHandle consentForm);
    }

    public interface ErrorCallback {
        void onError(@RecentlyNonNull ConsentFormError formError);
    }

    private ConsentHelper() {}

    @RecentlyNonNull
    public static ConsentInfo getConsentInfo(@RecentlyNonNull Context context) {
        // Each request builds on zzd.a(context).
        return zzd.a(context).b();
    }

    public static void requestConsentInfoUpdate(@RecentlyNonNull Context context,
        @RecentlyNonNull SuccessCallback successListener, @RecentlyNonNull ErrorCallback errorListener) {
        // Results arrive only through the two callbacks, never as a return value.
        zzd.a(context).c().a(successListener, errorListener);
    }


}
