package app.ads;

/**
 * How a deprecated element is reported where it is used.
 */
public enum DeprecationLevel {
    WARNING, ERROR, HIDDEN
}
