package app.ads;

/**
 * How long an annotation is kept.
 */
public enum je {
    SOURCE
}
