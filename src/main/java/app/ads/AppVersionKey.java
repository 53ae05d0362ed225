/*
 * Builds one cache key per package from the app's version code, computes it on first request and
 * reuses it after that through a process-wide concurrent map. getSignature checks the map first;
 * on a miss, createSignature reads the PackageInfo and wraps the version string in a StringKey.
 */
package app.ads;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class AppVersionKey {
    private static final String TAG = "AppVersionSignature";
    /**
     * Keyed by package name; entries stay until clearCache empties the map.
     */
    private static final ConcurrentMap<String, Key> cache = new ConcurrentHashMap<>();

    @Nullable private static PackageInfo getPackageInfo(@NonNull Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Cannot resolve info for" + context.getPackageName(), e);
            return null;
        }
    }

    @NonNull private static String getVersionString(@Nullable PackageInfo packageInfo) {
        // If the package lookup failed, a random UUID is used instead, so the key matches no
        // version-based key; for example, versionCode 42 gives "42".
        return packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
    }

    @NonNull
    public static Key getSignature(@NonNull Context context) {
        String packageName = context.getPackageName();
        Key key = cache.get(packageName);
        if (key == null) {
            key = createSignature(context);
            // Two threads may both miss and each build a key; putIfAbsent keeps whichever was
            // stored first, and the other thread returns that one, so all callers share one key.
            Key toPut = cache.putIfAbsent(packageName, key);
            if (toPut != null) {
                key = toPut;
            }
        }

        return key;
    }

    @NonNull private static Key createSignature(@NonNull Context context) {
        PackageInfo info = getPackageInfo(context);
        String versionCode = getVersionString(info);

        return new StringKey(versionCode);
    }

    private AppVersionKey() { }

    @VisibleForTesting
    static void clearCache() {
        cache.clear();
    }
}
