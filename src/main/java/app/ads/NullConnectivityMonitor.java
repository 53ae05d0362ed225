package app.ads;

/**
 * The connectivity monitor used when the network state may not be read: it watches nothing.
 */
public final class NullConnectivityMonitor implements ConnectivityMonitor {
}
