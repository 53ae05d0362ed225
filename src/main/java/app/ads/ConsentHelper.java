/*
 * Thin static wrapper over the User Messaging Platform. getConsentInfo returns the consent
 * information for a context, and loadConsentForm starts loading a consent form and passes the
 * outcome to the success or error callback given. No state is kept, and the private constructor
 * stops instantiation.
 */
package app.ads;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

import com.google.android.ump.UserMessagingPlatform;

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
        return UserMessagingPlatform.getConsentInformation(context);
    }

    public static void loadConsentForm(@RecentlyNonNull Context context,
        @RecentlyNonNull SuccessCallback successListener, @RecentlyNonNull ErrorCallback errorListener) {
        UserMessagingPlatform.loadConsentForm(context, successListener, errorListener);
    }


}
