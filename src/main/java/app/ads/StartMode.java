package app.ads;

/**
 * How a new job starts: DEFAULT dispatches it to its context at once, LAZY waits until it is
 * needed, UNDISPATCHED runs it at once on the caller's thread.
 */
public enum StartMode {
    DEFAULT,
    LAZY,
    UNDISPATCHED;

    public final boolean isLazy() {
        return this == LAZY;
    }
}
