package app.ads;

/**
 * Base of the read-only maps.
 */
public interface MapBase {
}
