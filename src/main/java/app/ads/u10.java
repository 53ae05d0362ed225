package app.ads;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Builds the connectivity monitor for a context.
 */
public interface u10 {
    @NonNull
    t10 a(@NonNull Context context, @NonNull t10.a listener);
}
