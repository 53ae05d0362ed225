/*
 * Interpolates between two ints by passing them to MathUtils.lerp.
 */
package app.ads;

/**
 * Linear interpolation between two values.
 */
public final class Interpolations {
    private Interpolations() {
    }

    public static int lerp(int startValue, int endValue, float fraction) {
        return MathUtils.lerp(startValue, endValue, fraction);
    }
}
