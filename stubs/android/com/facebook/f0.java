// Stand-in for the Facebook core SDK's settings (com.facebook.f0, its shrunk FacebookSdk; the core SDK is
// not in this build): s() tells whether automatic app-event logging is on, which needs the SDK set up.
package com.facebook;

public final class f0 {
    private f0() {
    }

    /** Automatic app-event logging: off, as the SDK is never set up here. */
    public static boolean s() {
        return false;
    }
}
