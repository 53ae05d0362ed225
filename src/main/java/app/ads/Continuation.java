package app.ads;

/**
 * The rest of a suspended computation; resumed once with its result (a value or a failure).
 */
public interface Continuation<T> {
    void resumeWith(Object result);
}
