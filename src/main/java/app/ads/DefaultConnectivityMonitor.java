package app.ads;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * The connectivity monitor used when the app may read the network state; it keeps the
 * application context and the listener it reports to.
 */
public final class DefaultConnectivityMonitor implements ConnectivityMonitor {
    private final Context context;
    private final ConnectivityMonitor.ConnectivityListener listener;

    public DefaultConnectivityMonitor(@NonNull Context context,
            @NonNull ConnectivityMonitor.ConnectivityListener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
    }
}
