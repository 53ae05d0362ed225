package app.ads;

/**
 * A value held in a {@link ReadOnlyMap}.
 */
public interface MapValue {
}
