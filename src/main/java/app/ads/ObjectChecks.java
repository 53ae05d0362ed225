/*
 * Compares two possibly null references, calling equals only on a non-null first argument.
 */
package app.ads;

/**
 * Null-safe equality.
 */
public final class ObjectChecks {
    private ObjectChecks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
