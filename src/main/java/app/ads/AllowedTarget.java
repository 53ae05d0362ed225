package app.ads;

/**
 * Kinds of element an annotation may be put on.
 */
public enum AllowedTarget {
    CLASS, ANNOTATION_CLASS, PROPERTY, FIELD, FUNCTION, CONSTRUCTOR, EXPRESSION
}
