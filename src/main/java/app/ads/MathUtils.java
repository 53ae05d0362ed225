/*
 * Static helpers that interpolate between two values by a fraction and measure the straight-line
 * distance between two points.
 */
package app.ads;

/**
 * Linear interpolation and distance helpers.
 */
public final class MathUtils {
    private MathUtils() {
    }

    public static int lerp(int startValue, int endValue, float fraction) {
        // The cast truncates toward zero, so lerp(0, 10, 0.55f) computes 5.5 and returns 5.
        return (int) (startValue + fraction * (endValue - startValue));
    }

    public static float lerp(float startValue, float endValue, float fraction) {
        return startValue + fraction * (endValue - startValue);
    }

    public static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }
}
