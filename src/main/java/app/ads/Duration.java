package app.ads;

/**
 * Durations packed in a long. Bit 0 tells the unit: 0 for nanoseconds (up to about 146 years
 * either way), 1 for milliseconds beyond that; the other bits hold the value. The longest
 * millisecond values stand for infinity.
 */
public final class Duration {
    static final long NANOS_IN_MILLIS = 1_000_000L;
    /**
     * The largest whole number of milliseconds under half the long range, expressed in
     * nanoseconds, less one; MAX_NANOS_IN_MILLIS marks the same limit in milliseconds.
     */
    static final long MAX_NANOS = Long.MAX_VALUE / 2 / NANOS_IN_MILLIS * NANOS_IN_MILLIS - 1;
    static final long MAX_MILLIS = Long.MAX_VALUE / 2;
    static final long MAX_NANOS_IN_MILLIS = MAX_NANOS / NANOS_IN_MILLIS;
    static final long INFINITE = ofMillis(MAX_MILLIS);
    static final long NEG_INFINITE = ofMillis(-MAX_MILLIS);

    public static final Companion Companion = new Companion();

    private Duration() {
    }

    public static final class Companion {
        private Companion() {
        }

        public long zero() {
            return 0L;
        }
    }

    static long ofNanos(long nanos) {
        return nanos << 1;
    }

    static long ofMillis(long millis) {
        return (millis << 1) + 1;
    }

    private static long of(long value, long unitBit) {
        return (value << 1) + unitBit;
    }

    static long ofNanosNormalized(long nanos) {
        return nanos >= -MAX_NANOS && nanos <= MAX_NANOS ? ofNanos(nanos) : ofMillis(nanos / NANOS_IN_MILLIS);
    }

    /**
     * Example: 3 ms fits and becomes 3_000_000 ns; a count past MAX_NANOS_IN_MILLIS stays in
     * milliseconds, and anything past MAX_MILLIS becomes infinite.
     */
    static long ofMillisNormalized(long millis) {
        if (millis >= -MAX_NANOS_IN_MILLIS && millis <= MAX_NANOS_IN_MILLIS) {
            return ofNanos(millis * NANOS_IN_MILLIS);
        }
        return ofMillis(Math.max(-MAX_MILLIS, Math.min(MAX_MILLIS, millis)));
    }

    private static long value(long duration) {
        return duration >> 1;
    }

    private static boolean isInNanos(long duration) {
        return (duration & 1L) == 0L;
    }

    public static boolean isInfinite(long duration) {
        return duration == INFINITE || duration == NEG_INFINITE;
    }

    public static long inWholeNanoseconds(long duration) {
        long value = value(duration);
        if (isInNanos(duration)) {
            return value;
        }
        // Millisecond values can exceed what fits in nanoseconds, so the product saturates at the
        // long range instead of overflowing.
        if (value > Long.MAX_VALUE / NANOS_IN_MILLIS) {
            return Long.MAX_VALUE;
        }
        if (value < Long.MIN_VALUE / NANOS_IN_MILLIS) {
            return Long.MIN_VALUE;
        }
        return value * NANOS_IN_MILLIS;
    }

    public static long negate(long duration) {
        return of(-value(duration), duration & 1L);
    }

    public static long plus(long duration, long other) {
        if (isInfinite(duration)) {
            // Both encodings share their value's sign bit, so a non-negative XOR means the
            // infinities point the same way; infinity plus a finite value or the same infinity is
            // returned unchanged.
            if (!isInfinite(other) || (duration ^ other) >= 0L) {
                return duration;
            }
            throw new IllegalArgumentException("Summing infinite durations of different signs yields an undefined result.");
        }
        if (isInfinite(other)) {
            return other;
        }
        if (isInNanos(duration) == isInNanos(other)) {
            long result = value(duration) + value(other);
            return isInNanos(duration) ? ofNanosNormalized(result) : ofMillisNormalized(result);
        }
        return isInNanos(duration) ? addMixed(value(other), value(duration)) : addMixed(value(duration), value(other));
    }

    private static long addMixed(long millis, long nanos) {
        long nanosAsMillis = nanos / NANOS_IN_MILLIS;
        long resultMillis = millis + nanosAsMillis;
        // Example: 5_000_000_000_000 ms plus -1_000_000_000_000_500_000 ns gives 4_000_000_000_000
        // ms, back in range, so the result is 4e18 ns plus the -500_000 ns remainder.
        if (resultMillis >= -MAX_NANOS_IN_MILLIS && resultMillis <= MAX_NANOS_IN_MILLIS) {
            long nanoRemainder = nanos - nanosAsMillis * NANOS_IN_MILLIS;
            return ofNanos(resultMillis * NANOS_IN_MILLIS + nanoRemainder);
        }
        return ofMillis(Math.max(-MAX_MILLIS, Math.min(MAX_MILLIS, resultMillis)));
    }

    public static long minus(long duration, long other) {
        return plus(duration, negate(other));
    }

    /** The duration divided by scale, which must not be 0. */
    public static long div(long duration, int scale) {
        long value = value(duration);
        if (isInNanos(duration)) {
            return ofNanos(value / scale);
        }
        // A negative scale flips the sign of an infinite duration; a positive one keeps it.
        if (isInfinite(duration)) {
            return scale > 0 ? duration : negate(duration);
        }
        long result = value / scale;
        if (result >= -MAX_NANOS_IN_MILLIS && result <= MAX_NANOS_IN_MILLIS) {
            // Example: 5_000_000_000_001 ms divided by 2 is 2_500_000_000_000 ms, inside
            // nanosecond range, and the leftover 1 ms adds 500_000 ns.
            long remainder = (value - result * scale) * NANOS_IN_MILLIS / scale;
            return ofNanos(result * NANOS_IN_MILLIS + remainder);
        }
        return ofMillis(result);
    }

    public static double toDouble(long duration, DurationUnit unit) {
        if (duration == INFINITE) {
            return Double.POSITIVE_INFINITY;
        }
        if (duration == NEG_INFINITE) {
            return Double.NEGATIVE_INFINITY;
        }
        DurationUnit storageUnit = isInNanos(duration) ? DurationUnit.NANOSECONDS : DurationUnit.MILLISECONDS;
        // TimeUnit.convert truncates, so one storage unit in a coarser target gives 0; the value
        // is then divided by the storage units in one target unit, as nanoseconds to seconds
        // divides by 1_000_000_000.
        double sourceInTarget = unit.timeUnit.convert(1, storageUnit.timeUnit);
        if (sourceInTarget > 0) {
            return value(duration) * sourceInTarget;
        }
        return value(duration) / (double) storageUnit.timeUnit.convert(1, unit.timeUnit);
    }
}
