package app.ads;

/**
 * Range helpers under short names.
 */
public final class br1 {
    private br1() {
    }

    /** The value kept within minimum..maximum. */
    public static int d(int value, int minimum, int maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + '.');
        }
        return value < minimum ? minimum : Math.min(value, maximum);
    }
}
