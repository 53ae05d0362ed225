package app.ads;

/**
 * A property yielding a V.
 */
public interface a71<V> {

    /** The getter of such a property. */
    interface c<V> {
    }
}
