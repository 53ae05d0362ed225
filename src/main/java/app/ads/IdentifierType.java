package app.ads;

/**
 * Kinds of parsed identifier.
 */
public enum IdentifierType {
    PRODUCT,
    VIN
}
