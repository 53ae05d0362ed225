/*
 * Validates frame parameters one field at a time: format, width, height and density must be
 * positive, while usage may be zero.
 */
package app.ads;

/**
 * Checks of single {@link FrameParams} fields; each throws IllegalArgumentException for a bad value.
 */
public final class ParamChecks {
    private ParamChecks() {
    }

    public static void checkFormat(int format) {
        check(format > 0, "format", format);
    }

    /**
     * Zero passes here, unlike the other checks, and -1 throws "Invalid usage: -1".
     */
    public static void checkUsage(long usage) {
        check(usage >= 0, "usage", usage);
    }

    public static void checkWidth(int width) {
        check(width > 0, "width", width);
    }

    public static void checkHeight(int height) {
        check(height > 0, "height", height);
    }

    public static void checkDensity(int density) {
        check(density > 0, "density", density);
    }

    /**
     * Ints widen to long, so one helper formats every message; for example, width 0 gives "Invalid
     * width: 0".
     */
    private static void check(boolean valid, String name, long value) {
        if (!valid) {
            throw new IllegalArgumentException("Invalid " + name + ": " + value);
        }
    }
}
