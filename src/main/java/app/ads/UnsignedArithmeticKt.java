package app.ads;

import app.ads.OptIn;
import app.ads.ExperimentalUnsignedTypes;
import app.ads.n83;
import app.ads.InlineOnly;
import app.ads.SinceKotlin;

/**
 * Each private helper passes its two operands, in order, to n83 and returns that result unchanged.
 */
public final class UnsignedArithmeticKt {

    @OptIn(markerClass = ExperimentalUnsignedTypes.class)
    @InlineOnly
    @SinceKotlin(version = "1.5")
    private static final int addUInt(int a, int b) {
        return n83.b(a, b);
    }

    @OptIn(markerClass = ExperimentalUnsignedTypes.class)
    @InlineOnly
    @SinceKotlin(version = "1.5")
    private static final long addULong(long a, long b) {
        return n83.j(a, b);
    }

    @OptIn(markerClass = ExperimentalUnsignedTypes.class)
    @InlineOnly
    @SinceKotlin(version = "1.5")
    private static final int divideUInt(int a, int b) {
        return n83.n(a, b);
    }

    @OptIn(markerClass = ExperimentalUnsignedTypes.class)
    @InlineOnly
    @SinceKotlin(version = "1.5")
    private static final long divideULong(long a, long b) {
        return n83.v(a, b);
    }
}
