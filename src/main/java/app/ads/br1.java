package app.ads;

/**
 * Range helpers under short names.
 */
public final class br1 {
    private br1() {
    }

    /** The value kept within minimum..maximum. */
    public static int d(int value, int minimum, int maximum) {
        return RangesUtils.coerceIn(value, minimum, maximum);
    }
}
