/*
 * Holds a single static method that does nothing when called.
 */
package app.ads;

public final class UnitHelpersKt {
    // Intentionally empty.
    public static void noOp() {
    }
}
