package app.ads;

/**
 * A segment of a waiter queue; segments are numbered in the order they were created.
 */
public abstract class WaiterSegment<S> {
    public abstract long getSequence();
}
