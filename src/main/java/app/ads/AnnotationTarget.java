package app.ads;

/**
 * Kinds of element an annotation may be put on.
 */
public enum AnnotationTarget {
    FILE, FUNCTION, PROPERTY_GETTER, PROPERTY_SETTER, FIELD
}
