package app.ads;

/**
 * Unsigned arithmetic on the bits of int and long values.
 */
public final class n83 {
    private n83() {
    }

    /** Unsigned int addition: two's complement addition gives the same bits. */
    public static int b(int a, int b) {
        return a + b;
    }

    /** Unsigned long addition. */
    public static long j(long a, long b) {
        return a + b;
    }

    /** Unsigned int division. */
    public static int n(int a, int b) {
        return Integer.divideUnsigned(a, b);
    }

    /** Unsigned long division. */
    public static long v(long a, long b) {
        return Long.divideUnsigned(a, b);
    }
}
