package app.ads;

/**
 * The longs from first to last, both included; empty when first is greater than last.
 */
public final class LongRange {
    private final long first;
    private final long last;

    public LongRange(long first, long last) {
        this.first = first;
        this.last = last;
    }

    public long getFirst() {
        return first;
    }

    public long getLast() {
        return last;
    }

    public boolean isEmpty() {
        return first > last;
    }
}
