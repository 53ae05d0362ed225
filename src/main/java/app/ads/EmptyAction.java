/*
 * Provides a static no-op action that does nothing when run.
 */
package app.ads;

public final class EmptyAction {
    public static void run() {
    }
}
