package app.ads;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.ads.c80;
import app.ads.lz1;
import app.ads.t10;
import app.ads.u10;

public class ConnectivityMonitorFactory implements u10 {

    private static final String TAG = "ConnectivityMonitor";
    private static final String NETWORK_PERMISSION = "android.permission.ACCESS_NETWORK_STATE";

    @NonNull
    @Override
    public t10 a(@NonNull Context context, @NonNull t10.a listener) {
        // c80 is returned only when ACCESS_NETWORK_STATE is granted. Otherwise lz1 is returned.
        boolean isConnectedPermissionGranted =
                ContextCompat.checkSelfPermission(context, NETWORK_PERMISSION) ==
                        PackageManager.PERMISSION_GRANTED;
        // The result is discarded, so logging settings never change which monitor is built.
        Log.isLoggable(TAG, Log.DEBUG);
        return isConnectedPermissionGranted
                ? new c80(context, listener)
                : new lz1();
    }
}
