package app.ads;

import java.util.concurrent.TimeUnit;

/**
 * Units a duration can be given in.
 */
public enum DurationUnit {
    NANOSECONDS(TimeUnit.NANOSECONDS),
    MICROSECONDS(TimeUnit.MICROSECONDS),
    MILLISECONDS(TimeUnit.MILLISECONDS),
    SECONDS(TimeUnit.SECONDS),
    MINUTES(TimeUnit.MINUTES),
    HOURS(TimeUnit.HOURS),
    DAYS(TimeUnit.DAYS);

    final TimeUnit timeUnit;

    DurationUnit(TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
    }

    /** The value converted from sourceUnit to this unit, saturating at the long range. */
    long convert(long value, DurationUnit sourceUnit) {
        return timeUnit.convert(value, sourceUnit.timeUnit);
    }
}
