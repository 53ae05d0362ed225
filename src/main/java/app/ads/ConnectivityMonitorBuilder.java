package app.ads;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Builds the connectivity monitor for a context.
 */
public interface ConnectivityMonitorBuilder {
    @NonNull
    ConnectivityMonitor build(@NonNull Context context,
            @NonNull ConnectivityMonitor.ConnectivityListener listener);
}
