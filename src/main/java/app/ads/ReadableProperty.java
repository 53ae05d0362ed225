package app.ads;

/**
 * A property read from a receiver.
 */
public interface ReadableProperty<V> extends ReflectedCallable {
    V get(Object receiver);

    /** The delegate behind the property, or null when it has none. */
    Object getDelegate(Object receiver);

    Getter<V> getGetter();

    V invoke(Object receiver);

    interface Getter<V> {
    }
}
