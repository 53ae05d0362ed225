package app.ads;

/**
 * Common parent of the listener interfaces.
 */
public interface BaseListener {
}
