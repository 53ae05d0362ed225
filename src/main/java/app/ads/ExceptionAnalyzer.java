package app.ads;

import android.util.Log;

import androidx.annotation.Nullable;

/**
 * Looks at a caught throwable before it is reported.
 */
public final class ExceptionAnalyzer {
    private static final String TAG = "ExceptionAnalyzer";

    private ExceptionAnalyzer() {
    }

    /** Logs the throwable with its stack trace. */
    public static void analyze(@Nullable Throwable e) {
        if (e != null) {
            Log.w(TAG, "Caught by the crash shield", e);
        }
    }
}
