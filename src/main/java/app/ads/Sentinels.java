/*
 * Supplies two shared named marker objects for identity comparison, small integer codes, and
 * several empty hook methods. toOutcome turns a raw stored object into an Outcome, preferring the
 * value held by a Removed wrapper.
 */
package app.ads;

import org.jetbrains.annotations.NotNull;

public final class Sentinels {
    /**
     * These are single instances, so comparing with == against a getter's result tells them apart
     * from real values.
     */
    @NotNull
    private static final Object conditionFalse = new NamedSentinel("CONDITION_FALSE");

    @NotNull
    private static final Object listEmpty = new NamedSentinel("LIST_EMPTY");

    @NotNull
    public static final Object getConditionFalse() {
        return conditionFalse;
    }

    @ExperimentalApi
    public static void noOpB() {
    }

    @ExperimentalApi
    public static void noOpC() {
    }

    @ExperimentalApi
    public static void noOpE() {
    }

    @NotNull
    public static final Object getListEmpty() {
        return listEmpty;
    }

    public static final int codeOne = 1;

    @ExperimentalApi
    public static void sink() {
    }

    @ExperimentalApi
    public static void noOpG() {
    }

    public static final int codeTwo = 2;
    public static final int codeZero = 0;


    @ExperimentalApi
    @NotNull
    public static final Outcome toOutcome(@NotNull Object raw) {
        // Unwraps a Removed holder to its outcome; otherwise the object itself is the outcome.
        Removed removed = raw instanceof Removed ? (Removed) raw : null;
        if (removed != null) {
            Outcome value = removed.value;
            // When the wrapper holds no value, the raw object is cast as it is.
            if (value != null) {
                return value;
            }
        }
        return (Outcome) raw;
    }
}
