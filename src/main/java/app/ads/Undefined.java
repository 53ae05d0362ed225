package app.ads;

/**
 * Marks a scoped instance slot that holds no value yet.
 */
public final class Undefined {
}
