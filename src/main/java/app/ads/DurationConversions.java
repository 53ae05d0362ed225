/*
 * Turns a value and its unit into the packed long of Duration, choosing nanosecond or millisecond
 * storage.
 */
package app.ads;

/**
 * Makes durations from a value and its unit.
 */
public final class DurationConversions {
    private DurationConversions() {
    }

    public static long toDuration(long value, DurationUnit unit) {
        // MAX_NANOS in the given unit, truncated; values within it convert to nanoseconds, larger
        // ones to clamped milliseconds.
        long maxNanosInUnit = unit.convert(Duration.MAX_NANOS, DurationUnit.NANOSECONDS);
        if (value >= -maxNanosInUnit && value <= maxNanosInUnit) {
            return Duration.ofNanos(DurationUnit.NANOSECONDS.convert(value, unit));
        }
        long millis = DurationUnit.MILLISECONDS.convert(value, unit);
        return Duration.ofMillis(Math.max(-Duration.MAX_MILLIS, Math.min(Duration.MAX_MILLIS, millis)));
    }
}
