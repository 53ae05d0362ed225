package app.ads;

/**
 * Supplies instances of T.
 */
public interface Factory<T> {
    T get();
}
