package app.ads;

/**
 * Common parent of the component interfaces.
 */
public interface ComponentBase {
}
