package app.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;

/**
 * Converts one type of resource to another type of resource.
 *
 * @param <Z> The resource type to convert from.
 * @param <R> The resource type to convert to.
 */
public interface ResourceTranscoder<Z, R> {

  /**
   * Converts the given resource to a new resource. May return null.
   *
   * @param toTranscode The resource to convert.
   */
  @Nullable
  Resource<R> transcode(@NonNull Resource<Z> toTranscode, @NonNull Options options);
}
