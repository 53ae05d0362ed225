package app.ads;

/**
 * The result a continuation resumes with. A successful result is the value itself.
 */
public final class ContinuationResult {
    private ContinuationResult() {
    }

    public static Object of(Object value) {
        return value;
    }
}
