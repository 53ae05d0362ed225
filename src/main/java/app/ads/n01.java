package app.ads;

import android.util.Log;

import androidx.annotation.Nullable;

/**
 * A crash report: the throwable and the kind of handler that caught it.
 */
public final class n01 {
    private static final String TAG = "InstrumentData";

    private final Throwable throwable;
    private final c type;

    private n01(Throwable throwable, c type) {
        this.throwable = throwable;
        this.type = type;
    }

    /** Saves the report: it is written to the log. */
    public void g() {
        Log.w(TAG, type + " report", throwable);
    }

    /** Kinds of handler. */
    public enum c {
        CrashShield
    }

    /** Builds reports. */
    public static final class a {
        private a() {
        }

        public static n01 b(@Nullable Throwable throwable, c type) {
            return new n01(throwable, type);
        }
    }
}
