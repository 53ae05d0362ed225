package app.ads;

/**
 * Unsigned arithmetic on the bits of int and long values.
 */
public final class UnsignedMath {
    private UnsignedMath() {
    }

    /** Unsigned int addition: two's complement addition gives the same bits. */
    public static int uintAdd(int a, int b) {
        return a + b;
    }

    /** Unsigned long addition. */
    public static long ulongAdd(long a, long b) {
        return a + b;
    }

    /** Unsigned int division. */
    public static int uintDivide(int a, int b) {
        return Integer.divideUnsigned(a, b);
    }

    /** Unsigned long division. */
    public static long ulongDivide(long a, long b) {
        return Long.divideUnsigned(a, b);
    }
}
