package app.ads;

/**
 * Watches the device's connectivity for a request manager.
 */
public interface t10 {

    /** Told when connectivity changes. */
    interface a {
    }
}
