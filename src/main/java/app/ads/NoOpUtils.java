/*
 * Provides a static method that does nothing when called.
 */
package app.ads;

public final class NoOpUtils {
    public static void noOp() {}
}
