package app.ads;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

/**
 * Decodes bitmaps scaled down towards a requested size.
 */
public interface BitmapDownsampler {
    /** Whether bitmaps can be decoded from this descriptor. */
    boolean canDecode(@NonNull ParcelFileDescriptor source);

    @Nullable
    Resource<Bitmap> decode(@NonNull ParcelFileDescriptor source, int width, int height, @NonNull DecodeOptions options)
            throws IOException;
}
