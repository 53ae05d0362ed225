package app.ads;

/**
 * How long an annotation is kept.
 */
public enum RetainKind {
    SOURCE, BINARY, RUNTIME
}
