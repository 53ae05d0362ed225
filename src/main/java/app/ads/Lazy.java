package app.ads;

/**
 * A value computed on the first get and returned by every get after it.
 */
public interface Lazy<T> {
    T get();
}
