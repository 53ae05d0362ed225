package app.ads;

/**
 * The checks of {@link Intrinsics} under short names.
 */
public final class p21 {
    private p21() {
    }

    /** Throws when a non-null parameter is null. */
    public static void p(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Null-safe equality. */
    public static boolean g(Object first, Object second) {
        return ObjectChecks.areEqual(first, second);
    }
}
