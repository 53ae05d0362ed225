/*
 * Adds and subtracts long time values and encoded durations with saturation. Long.MAX_VALUE and
 * Long.MIN_VALUE act as positive and negative infinity, and overflowing sums clamp to them.
 * Durations too large to add in one step are split, and differences too large to subtract directly
 * are computed in milliseconds before a result is formed.
 */
package app.ads;

public final class DurationArithmeticKt {
    /**
     * True only for Long.MAX_VALUE and Long.MIN_VALUE: MAX minus 1 is MAX-1, which OR 1 turns back
     * into MAX, and MIN minus 1 wraps around to MAX.
     */
    private static final boolean isInfinite(long rawValue) {
        return (1L | (rawValue - 1L)) == Long.MAX_VALUE;
    }

    public static final long addDurations(long value, long duration) {
        long durationNanos = Duration.inWholeNanoseconds(duration);
        if (isInfinite(value)) {
            // An infinite value absorbs finite durations and same-signed infinities; only
            // infinities of opposite signs throw.
            return checkInfiniteSum(value, duration, durationNanos);
        }
        if (isInfinite(durationNanos)) {
            // A saturated duration is added in two halves so that each step can still clamp
            // correctly.
            return addSplitDuration(value, duration);
        }
        long sum = value + durationNanos;
        // Sign flip on both operands means the addition overflowed; saturate instead
        if (((value ^ sum) & (durationNanos ^ sum)) < 0L) {
            return value < 0L ? Long.MIN_VALUE : Long.MAX_VALUE;
        }
        return sum;
    }

    private static final long addSplitDuration(long value, long duration) {
        long half = Duration.div(duration, 2);
        if (isInfinite(Duration.inWholeNanoseconds(half))) {
            // When even half saturates, adding as a double and casting back clamps the result to
            // the long range.
            return (long) (value + Duration.toDouble(duration, DurationUnit.NANOSECONDS));
        }
        return addDurations(addDurations(value, half), Duration.minus(duration, half));
    }

    private static final long checkInfiniteSum(long value, long duration, long durationNanos) {
        if (!Duration.isInfinite(duration) || (value ^ durationNanos) >= 0) {
            return value;
        }
        throw new IllegalArgumentException("Summing infinities of different signs");
    }

    public static final long diffWithInfinity(long value, long other) {
        if (isInfinite(other)) {
            // Equal infinities cancel to zero; any other case yields other, converted in days,
            // negated.
            if (value == other) {
                return Duration.Companion.zero();
            }
            return Duration.negate(DurationConversions.toDuration(other, DurationUnit.DAYS));
        }
        if (isInfinite(value)) {
            return DurationConversions.toDuration(value, DurationUnit.DAYS);
        }
        return subtractDurationsSlow(value, other);
    }

    public static final long subtractDurations(long value, long other) {
        // Only other is checked for infinity here, unlike in diffWithInfinity.
        if (isInfinite(other)) {
            return Duration.negate(DurationConversions.toDuration(other, DurationUnit.DAYS));
        }
        return subtractDurationsSlow(value, other);
    }

    private static final long subtractDurationsSlow(long value, long other) {
        long nanosPerMilli = Duration.NANOS_IN_MILLIS;
        long difference = value - other;
        // On overflow, subtract milliseconds and the nanosecond remainders separately
        if (((difference ^ value) & (other ^ value) & Long.MIN_VALUE) < 0) {
            long millisDiff = (value / nanosPerMilli) - (other / nanosPerMilli);
            // Each remainder keeps the sign of its dividend, so nanosDiff stays below two
            // milliseconds of nanoseconds in magnitude.
            long nanosDiff = (value % nanosPerMilli) - (other % nanosPerMilli);
            return Duration.plus(DurationConversions.toDuration(millisDiff, DurationUnit.MILLISECONDS), DurationConversions.toDuration(nanosDiff, DurationUnit.NANOSECONDS));
        }
        return DurationConversions.toDuration(difference, DurationUnit.NANOSECONDS);
    }
}
