package app.ads;

/**
 * Holds only a static method, and calling it has no effect.
 */
public final class WarmUpHelper {
    // Intentionally does nothing.
    public static void warmUp() {
    }
}
