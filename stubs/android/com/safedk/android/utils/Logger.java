// Stand-in for SafeDK (not served): its logger writes to the Android log and returns.
package com.safedk.android.utils;

import android.util.Log;

public final class Logger {
    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
