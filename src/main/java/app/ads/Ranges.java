/*
 * Gives static int and long helpers for ranges, progressions and coercion, each passing its
 * arguments to the same-named RangesUtils method and returning that result. The private
 * constructor stops instances.
 */
package app.ads;

import org.jetbrains.annotations.NotNull;

public final class Ranges extends RangesUtils {
    /**
     * Private so the class is reached only through its static members.
     */
    private Ranges() {
    }

    public static int coerceAtMost(int i, int i2) {
        // The call is qualified with RangesUtils, so it reaches the superclass static method and
        // does not recurse into this one, which hides it.
        return RangesUtils.coerceAtMost(i, i2);
    }

    @NotNull
    public static IntProgression step(@NotNull IntProgression intProgression, int i) {
        return RangesUtils.step(intProgression, i);
    }

    /**
     * Long overload of the int version above.
     */
    public static long coerceAtMost(long j, long j2) {
        return RangesUtils.coerceAtMost(j, j2);
    }

    public static int coerceIn(int i, int i2, int i3) {
        return RangesUtils.coerceIn(i, i2, i3);
    }

    public static long coerceIn(long j, long j2, long j3) {
        return RangesUtils.coerceIn(j, j2, j3);
    }

    public static long coerceIn(long j, @NotNull LongRange longRange) {
        return RangesUtils.coerceIn(j, longRange);
    }

    @NotNull
    public static IntRange until(int i, int i2) {
        return RangesUtils.until(i, i2);
    }

    @SinceKotlin(version = "1.3")
    public static int random(@NotNull IntRange intRange, @NotNull RandomSource randomSource) {
        // The result comes from the supplied randomSource, so a fixed source gives repeatable
        // values.
        return RangesUtils.random(intRange, randomSource);
    }

    @NotNull
    public static IntProgression downTo(int i, int i2) {
        return RangesUtils.downTo(i, i2);
    }

    public static int coerceAtLeast(int i, int i2) {
        return RangesUtils.coerceAtLeast(i, i2);
    }

    public static long coerceAtLeast(long j, long j2) {
        return RangesUtils.coerceAtLeast(j, j2);
    }
}
