/*
 * Small guards that throw when a condition fails: IllegalStateException from checkState, the
 * checked IOException from checkOrThrowIo, and NullPointerException from checkNotNull.
 */
package app.ads;

import java.io.IOException;

public class Preconditions {
    public static void checkState(boolean state, String errorMessage) {
        if (!state)
            throw new IllegalStateException(errorMessage);
    }

    /**
     * Throws a checked exception, so callers must declare or handle IOException.
     */
    public static void checkOrThrowIo(boolean state, String errorMessage) throws IOException {
        if (!state)
            throw new IOException(errorMessage);
    }

    /** Returns the reference, throwing NullPointerException when it is null. */
    public static <T> T checkNotNull(T reference) {
        if (reference == null)
            throw new NullPointerException();
        return reference;
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
