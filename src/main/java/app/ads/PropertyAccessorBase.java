package app.ads;

/**
 * An accessor (getter) of a property.
 */
public interface PropertyAccessorBase<V> extends ReadableProperty.Getter<V> {
}
