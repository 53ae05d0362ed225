/*
 * Maps tone to luminance Y through the cube of (tone + 16) / 116, and back through a cube root; a
 * linear formula takes over at or below EPSILON.
 */
package app.ads;

/**
 * Converts between tone (CIE L*, 0..100) and relative luminance Y (0..100).
 */
public final class ColorMath {
    private static final double EPSILON = 216.0 / 24389.0;
    private static final double KAPPA = 24389.0 / 27.0;

    private ColorMath() {
    }

    public static double yFromTone(double tone) {
        double ft = (tone + 16.0) / 116.0;
        double ft3 = ft * ft * ft;
        // Tone 50: ft = 66 / 116 ≈ 0.569, whose cube ≈ 0.184 is above EPSILON, so Y ≈ 18.4.
        return 100.0 * (ft3 > EPSILON ? ft3 : tone / KAPPA);
    }

    public static double toneFromY(double y) {
        double t = y / 100.0;
        double ft = t > EPSILON ? Math.cbrt(t) : (KAPPA * t + 16.0) / 116.0;
        return 116.0 * ft - 16.0;
    }
}
