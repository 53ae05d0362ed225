package app.ads;

/**
 * Marks where the finally block of an inlined call starts and ends. Calls have no effect at run
 * time: they only delimit the block.
 */
public final class InlineMarkers {
    private InlineMarkers() {
    }

    public static void finallyStart(int finallyDepth) {
    }

    public static void finallyEnd(int finallyDepth) {
    }
}
