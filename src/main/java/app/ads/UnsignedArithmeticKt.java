/*
 * Groups unsigned add and divide helpers for int and long operands. All four are private static,
 * so only code inside this class can call them.
 */
package app.ads;

import app.ads.ExperimentalUnsignedTypes;
import app.ads.InlineOnly;
import app.ads.OptIn;
import app.ads.SinceKotlin;
import app.ads.UnsignedMath;

/**
 * Each private helper passes its two operands, in order, to UnsignedMath and returns that result unchanged.
 */
public final class UnsignedArithmeticKt {

    /**
     * Each helper carries the same three annotations: an opt-in marker naming
     * ExperimentalUnsignedTypes, InlineOnly, and SinceKotlin 1.5.
     */
    @OptIn(markerClass = ExperimentalUnsignedTypes.class)
    @InlineOnly
    @SinceKotlin(version = "1.5")
    private static final int addUInt(int a, int b) {
        return UnsignedMath.uintAdd(a, b);
    }

    @OptIn(markerClass = ExperimentalUnsignedTypes.class)
    @InlineOnly
    @SinceKotlin(version = "1.5")
    private static final long addULong(long a, long b) {
        return UnsignedMath.ulongAdd(a, b);
    }

    /**
     * a is passed first and b second, so swapping the arguments changes the quotient.
     */
    @OptIn(markerClass = ExperimentalUnsignedTypes.class)
    @InlineOnly
    @SinceKotlin(version = "1.5")
    private static final int divideUInt(int a, int b) {
        return UnsignedMath.uintDivide(a, b);
    }

    /**
     * Same as divideUInt but on long operands, with a passed first and b second.
     */
    @OptIn(markerClass = ExperimentalUnsignedTypes.class)
    @InlineOnly
    @SinceKotlin(version = "1.5")
    private static final long divideULong(long a, long b) {
        return UnsignedMath.ulongDivide(a, b);
    }
}
