package app.ads;

/**
 * Marks a class that stands for a read-only collection type.
 */
public interface MappedMarker {
}
