package app.ads;

import android.util.Log;

import androidx.annotation.Nullable;

/**
 * A crash report: the throwable and the kind of handler that caught it.
 */
public final class InstrumentData {
    private static final String TAG = "InstrumentData";

    private final Throwable throwable;
    private final Type type;

    private InstrumentData(Throwable throwable, Type type) {
        this.throwable = throwable;
        this.type = type;
    }

    /** Saves the report: it is written to the log. */
    public void save() {
        Log.w(TAG, type + " report", throwable);
    }

    /** Kinds of handler. */
    public enum Type {
        CrashShield
    }

    /** Builds reports. */
    public static final class Builder {
        private Builder() {
        }

        public static InstrumentData build(@Nullable Throwable throwable, Type type) {
            return new InstrumentData(throwable, type);
        }
    }
}
