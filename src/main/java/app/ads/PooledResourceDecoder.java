package app.ads;

import android.media.MediaMetadataRetriever;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * Decodes frames of a video source into bitmaps taken from the given pool. The initializer points
 * the retriever at the source.
 */
public class PooledResourceDecoder<T> {
    /** Sets the data source of a retriever from the source object. */
    interface Initializer<T> {
        void initialize(MediaMetadataRetriever retriever, T source);
    }

    private final BitmapPool bitmapPool;
    private final Initializer<T> initializer;

    PooledResourceDecoder(BitmapPool bitmapPool, Initializer<T> initializer) {
        this.bitmapPool = bitmapPool;
        this.initializer = initializer;
    }

    static final class DescriptorInitializer implements Initializer<ParcelFileDescriptor> {
        @Override
        public void initialize(MediaMetadataRetriever retriever, ParcelFileDescriptor source) {
            retriever.setDataSource(source.getFileDescriptor());
        }
    }
}
