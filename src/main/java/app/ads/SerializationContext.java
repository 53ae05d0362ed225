package app.ads;

/**
 * Passed to an {@link ObjectSerializer} for serializing the parts of an object.
 */
public interface SerializationContext {
}
