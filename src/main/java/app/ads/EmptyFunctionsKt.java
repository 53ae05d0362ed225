/*
 * Provides a static method that takes no arguments and does nothing.
 */
package app.ads;

public final class EmptyFunctionsKt {

    public static void noOp() {
    }
}
