package app.ads;

/**
 * Describes a type.
 */
public interface TypeDescriptor {
}
