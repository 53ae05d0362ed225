package app.ads;

/**
 * A property yielding a V.
 */
public interface Property<V> {

    /** The getter of such a property. */
    interface Getter<V> {
    }
}
