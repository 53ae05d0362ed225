package app.ads;

/**
 * Watches the device's connectivity for a request manager.
 */
public interface ConnectivityMonitor {

    /** Told when connectivity changes. */
    interface ConnectivityListener {
    }
}
