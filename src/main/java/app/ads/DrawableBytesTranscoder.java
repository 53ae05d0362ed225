/*
 * Turns a decoded Drawable into bytes by choosing an encoder from the drawable's runtime type. A
 * BitmapDrawable has its bitmap wrapped in a pooled bitmap resource for the bitmap encoder. A
 * BitmapHolderDrawable resource goes to the gif encoder as the same resource object, retyped. Any
 * other drawable yields null.
 */
package app.ads;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
    /**
     * Pool used when wrapping a BitmapDrawable's bitmap before it is encoded.
     */
    private final BitmapPool bitmapPool;
    private final ResourceTranscoder<Bitmap, byte[]> bitmapEncoder;
    private final ResourceTranscoder<BitmapHolderDrawable, byte[]> gifEncoder;

    public DrawableBytesTranscoder(@NonNull BitmapPool bitmapPool, @NonNull ResourceTranscoder<Bitmap, byte[]> bitmapEncoder, @NonNull ResourceTranscoder<BitmapHolderDrawable, byte[]> gifEncoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapEncoder = bitmapEncoder;
        this.gifEncoder = gifEncoder;
    }

    @Override
    @Nullable
    public Resource<byte[]> transcode(@NonNull Resource<Drawable> toTranscode, @NonNull Options options) {
        Drawable drawable = toTranscode.get();

        if (drawable instanceof BitmapDrawable) {
            return bitmapEncoder.transcode(BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), bitmapPool), options);
        } else if (drawable instanceof BitmapHolderDrawable) {
            // The original resource is passed on, so the gif encoder works on the same resource
            // rather than a copy.
            return gifEncoder.transcode(toGifResource(toTranscode), options);
        } else {
            // Only BitmapDrawable and BitmapHolderDrawable are supported.
            return null;
        }
    }

    /**
     * Casting through Resource<?> is needed because Java rejects a direct cast between different
     * generic arguments. The cast is unchecked and relies on the caller's instanceof test.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    private static Resource<BitmapHolderDrawable> toGifResource(@NonNull Resource<Drawable> resource) {
        // Only called after the drawable was checked to be a BitmapHolderDrawable.
        return (Resource<BitmapHolderDrawable>) (Resource<?>) resource;
    }
}
