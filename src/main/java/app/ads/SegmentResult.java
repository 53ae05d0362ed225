package app.ads;

/**
 * The result of a segment search: the segment found, or the closed marker. It is the value itself.
 */
public final class SegmentResult {
    private SegmentResult() {
    }

    public static Object box(Object value) {
        return value;
    }
}
