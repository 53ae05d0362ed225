package app.ads;

/**
 * A function of no arguments.
 */
public interface Producer<R> {
    R invoke();
}
