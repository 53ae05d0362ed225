/*
 * Decodes a source of type T into a Glide Resource of type Z: handles reports whether the given
 * options accept the source, and decode builds a resource for the width and height, or returns
 * null.
 */
package app.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

public interface ResourceDecoder<T, Z> {

    boolean handles(@NonNull T source, @NonNull DecodeOptions options) throws IOException;

    @Nullable Resource<Z> decode(@NonNull T source, int width, int height,
                                 @NonNull DecodeOptions options) throws IOException;
}
