package app.ads;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * The connectivity monitor used when the app may read the network state; it keeps the
 * application context and the listener it reports to.
 */
public final class c80 implements t10 {
    private final Context context;
    private final t10.a listener;

    public c80(@NonNull Context context, @NonNull t10.a listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
    }
}
