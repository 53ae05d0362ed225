/*
 * Computes contrast ratios between tones and solves for the tone that reaches a target ratio
 * against a given tone. Tones are turned into luminance with ColorMath.yFromTone, ratios are
 * computed on the luminance scale, and answers are converted back with toneFromY. The solve
 * methods return -1 on any failure, and the clamped variants turn that failure into the darkest or
 * lightest tone.
 */
package app.ads;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class ColorContrast {
    public static final double CONTRAST_BASE = 3.0d;
    public static final double CONTRAST_HIGH = 7.0d;
    public static final double CONTRAST_MID = 4.5d;
    private static final double EPSILON = 0.04d;
    public static final double LUMINANCE_MAX = 21.0d;
    public static final double LUMINANCE_ONE = 1.0d;
    private static final double OFFSET = 0.4d;

    private ColorContrast() {
    }

    public static double contrastRatio(double tone1, double tone2) {
        return contrastRatioOfTones(ColorMath.yFromTone(tone1), ColorMath.yFromTone(tone2));
    }

    /**
     * The larger value always goes in the numerator: when t2 is the maximum it is overwritten with
     * t1, so the denominator holds the smaller value. For 100 and 0 the result is
     * (100+5)/(0+5)=21.
     */
    public static double contrastRatioOfTones(double t1, double t2) {
        double y1 = Math.max(t1, t2);
        if (y1 == t2) {
            t2 = t1;
        }
        return (y1 + 5.0d) / (t2 + 5.0d);
    }

    public static double solveDarker(double tone, double ratio) {
        if (tone < 0.0d || tone > 100.0d) {
            return -1.0d;
        }
        double y = ColorMath.yFromTone(tone);
        // Inverts the ratio formula for the darker side; for y=100 and ratio 3.0 this gives
        // 105/3-5=30.
        double darkY = ((y + 5.0d) / ratio) - 5.0d;
        if (darkY < 0.0d || darkY > 100.0d) {
            return -1.0d;
        }
        double realContrast = contrastRatioOfTones(darkY, y);
        double deltaContrast = Math.abs(realContrast - ratio);
        if (realContrast < ratio && deltaContrast > EPSILON) {
            return -1.0d;
        }
        // Subtracting OFFSET moves the answer 0.4 tone further from the input, so the contrast
        // ends up at or above the requested ratio rather than just under it.
        double answerTone = ColorMath.toneFromY(darkY) - OFFSET;
        if (answerTone < 0.0d || answerTone > 100.0d) {
            return -1.0d;
        }
        return answerTone;
    }

    /**
     * A failed solve (-1) becomes tone 0, the darkest tone.
     */
    public static double solveDarkerClamped(double tone, double ratio) {
        return Math.max(0.0d, solveDarker(tone, ratio));
    }

    public static double solveLighter(double tone, double ratio) {
        if (tone < 0.0d || tone > 100.0d) {
            return -1.0d;
        }
        double y = ColorMath.yFromTone(tone);
        // Lighter counterpart of the darker solve; for y=0 and ratio 4.5 this gives 5*4.5-5=17.5.
        double lightY = ((y + 5.0d) * ratio) - 5.0d;
        if (lightY < 0.0d || lightY > 100.0d) {
            return -1.0d;
        }
        double realContrast = contrastRatioOfTones(y, lightY);
        double deltaContrast = Math.abs(realContrast - ratio);
        if (realContrast < ratio && deltaContrast > EPSILON) {
            return -1.0d;
        }
        double answerTone = ColorMath.toneFromY(lightY) + OFFSET;
        if (answerTone < 0.0d || answerTone > 100.0d) {
            return -1.0d;
        }
        return answerTone;
    }

    /**
     * A failed solve becomes tone 100, the lightest tone.
     */
    public static double solveLighterClamped(double tone, double ratio) {
        double answer = solveLighter(tone, ratio);
        if (answer < 0.0d) {
            return 100.0d;
        }
        return answer;
    }
}
