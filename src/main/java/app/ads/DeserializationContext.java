package app.ads;

/**
 * Passed to a {@link Deserializer} for deserializing the parts of an object.
 */
public interface DeserializationContext {
}
