package app.ads;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

/**
 * A cache key: equal keys name the same cached data, and updateDigest feeds the key's bytes into
 * the digest the disk cache name is made from. It is Glide's key under its own method name.
 */
public interface Key extends com.bumptech.glide.load.Key {

    void updateDigest(@NonNull MessageDigest messageDigest);

    @Override
    default void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        updateDigest(messageDigest);
    }
}
