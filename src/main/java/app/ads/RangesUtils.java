/*
 * Clamps int and long values to bounds, builds int ranges and progressions, and picks a random int
 * from a range through a RandomSource. The coerceIn forms with two bounds reject reversed bounds
 * before clamping, and the LongRange form checks for an empty range and then calls the long form.
 * until and random both guard their arithmetic at the int limits so that no bound wraps around.
 */
package app.ads;

import java.util.NoSuchElementException;

/**
 * Range helpers: clamping a value, building ranges and progressions, and a random pick.
 */
public class RangesUtils {
    protected RangesUtils() {
    }

    /**
     * Example: coerceAtLeast(3, 5) gives 5, and coerceAtLeast(7, 5) gives 7.
     */
    public static int coerceAtLeast(int value, int minimumValue) {
        return value < minimumValue ? minimumValue : value;
    }

    public static long coerceAtLeast(long value, long minimumValue) {
        return value < minimumValue ? minimumValue : value;
    }

    public static int coerceAtMost(int value, int maximumValue) {
        return value > maximumValue ? maximumValue : value;
    }

    public static long coerceAtMost(long value, long maximumValue) {
        return value > maximumValue ? maximumValue : value;
    }

    /**
     * Reversed bounds throw, while equal bounds are allowed and always return that bound. Example:
     * coerceIn(15, 0, 10) gives 10, and coerceIn(-2, 0, 10) gives 0.
     */
    public static int coerceIn(int value, int minimumValue, int maximumValue) {
        if (minimumValue > maximumValue) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + '.');
        }
        return value < minimumValue ? minimumValue : (value > maximumValue ? maximumValue : value);
    }

    public static long coerceIn(long value, long minimumValue, long maximumValue) {
        if (minimumValue > maximumValue) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + '.');
        }
        return value < minimumValue ? minimumValue : (value > maximumValue ? maximumValue : value);
    }

    public static long coerceIn(long value, LongRange range) {
        if (range.isEmpty()) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range.getFirst() + ".." + range.getLast() + '.');
        }
        return coerceIn(value, range.getFirst(), range.getLast());
    }

    /** The same values as the progression, taken every step; step must be positive. */
    public static IntProgression step(IntProgression progression, int step) {
        if (step <= 0) {
            throw new IllegalArgumentException("Step must be positive, was: " + step + '.');
        }
        // Only the sign of the old step is kept, so the direction stays the same. For example, a
        // progression from 10 down to 0 given step 3 gets step -3.
        return new IntProgression(progression.getFirst(), progression.getLast(), progression.getStep() > 0 ? step : -step);
    }

    /** From from down to to, both included. */
    public static IntProgression downTo(int from, int to) {
        return new IntProgression(from, to, -1);
    }

    /** From from up to to, to not included; empty when to is Int.MIN_VALUE. */
    public static IntRange until(int from, int to) {
        // Here to - 1 would wrap to Integer.MAX_VALUE, so an empty range with first above last is
        // returned instead. Example: until(0, 5) gives 0..4.
        if (to <= Integer.MIN_VALUE) {
            return new IntRange(1, 0);
        }
        return new IntRange(from, to - 1);
    }

    public static int random(IntRange range, RandomSource random) {
        if (range.isEmpty()) {
            throw new NoSuchElementException("Cannot get random in empty range: " + range);
        }
        // last is widened to long before adding 1, so the exclusive bound stays correct when last
        // is Integer.MAX_VALUE.
        return (int) random.nextLong(range.getFirst(), (long) range.getLast() + 1);
    }
}
