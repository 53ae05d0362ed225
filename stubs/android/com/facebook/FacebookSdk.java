// Stand-in for the Facebook core SDK's FacebookSdk (the core SDK is not in this build):
// getAutoLogAppEventsEnabled() tells whether automatic app-event logging is on, which needs the SDK
// set up.
package com.facebook;

public final class FacebookSdk {
    private FacebookSdk() {
    }

    /** Automatic app-event logging: off, as the SDK is never set up here. */
    public static boolean getAutoLogAppEventsEnabled() {
        return false;
    }
}
