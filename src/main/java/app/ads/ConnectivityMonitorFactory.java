/*
 * Picks the connectivity monitor a caller gets from whether the app holds ACCESS_NETWORK_STATE.
 * When it does, the monitor is a DefaultConnectivityMonitor wired to the given context and
 * listener. Otherwise it is a NullConnectivityMonitor, which gets neither the context nor the
 * listener. The permission is checked again on every build call, so a later grant is seen by the
 * next build.
 */
package app.ads;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.ads.ConnectivityMonitor;
import app.ads.ConnectivityMonitorBuilder;
import app.ads.DefaultConnectivityMonitor;
import app.ads.NullConnectivityMonitor;

public class ConnectivityMonitorFactory implements ConnectivityMonitorBuilder {

    /**
     * Tag passed to Log.isLoggable in build.
     */
    private static final String TAG = "ConnectivityMonitor";
    private static final String NETWORK_PERMISSION = "android.permission.ACCESS_NETWORK_STATE";

    @NonNull
    @Override
    public ConnectivityMonitor build(@NonNull Context context,
            @NonNull ConnectivityMonitor.ConnectivityListener listener) {
        // DefaultConnectivityMonitor is returned only when ACCESS_NETWORK_STATE is granted. Otherwise
        // NullConnectivityMonitor is returned.
        boolean isConnectedPermissionGranted =
                ContextCompat.checkSelfPermission(context, NETWORK_PERMISSION) ==
                        PackageManager.PERMISSION_GRANTED;
        Log.isLoggable(TAG, Log.DEBUG);
        return isConnectedPermissionGranted
                ? new DefaultConnectivityMonitor(context, listener)
                : new NullConnectivityMonitor();
    }
}
