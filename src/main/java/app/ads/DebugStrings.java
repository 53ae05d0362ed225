package app.ads;

/**
 * Short names and identity addresses for toString output.
 */
public final class DebugStrings {
    private DebugStrings() {
    }

    public static String classSimpleName(Object value) {
        return value.getClass().getSimpleName();
    }

    /** The same as {@link #classSimpleName(Object)}. */
    public static String simpleClassName(Object value) {
        return classSimpleName(value);
    }

    public static String hexAddress(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }
}
