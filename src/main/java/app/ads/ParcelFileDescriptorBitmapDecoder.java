/*
 * Decodes bitmaps from file descriptors by passing the source, size and options straight to a
 * downsampler. decode does no checks of its own, so all filtering lives in handles. handles
 * accepts a source only if it passes the device size filter and the downsampler's canDecode.
 */
package app.ads;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

/**
 * Decodes bitmaps from a {@code ParcelFileDescriptor} through a {@link BitmapDownsampler}.
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public final class ParcelFileDescriptorBitmapDecoder
	implements ResourceDecoder<ParcelFileDescriptor, Bitmap> {
	/**
	 * 1024 * 1024 * 512 = 536,870,912 bytes, compared against the descriptor's stat size.
	 */
	private static final int MAX_HUAWEI_SIZE = 1024 * 1024 * 512;
	private final BitmapDownsampler downsampler;

	public ParcelFileDescriptorBitmapDecoder(BitmapDownsampler downsampler) {
		this.downsampler = downsampler;
	}

	/**
	 * Rejects a source only when the manufacturer matches either name, ignoring case, and the size
	 * is above the limit; a file of exactly 536,870,912 bytes still passes.
	 */
	private boolean isSupportedDescriptor(@NonNull ParcelFileDescriptor source) {
		// On Huawei and Honor devices, files larger than 512 MB are not handled.
		return !(("HUAWEI".equalsIgnoreCase(Build.MANUFACTURER)
			|| "HONOR".equalsIgnoreCase(Build.MANUFACTURER)) && source.getStatSize() > MAX_HUAWEI_SIZE);
	}

	@Override
	@Nullable
	public Resource<Bitmap> decode(
		@NonNull ParcelFileDescriptor source,
		int width,
		int height,
		@NonNull DecodeOptions options)
		throws IOException {
		return downsampler.decode(source, width, height, options);
	}

	@Override
	public boolean handles(
		@NonNull ParcelFileDescriptor source,
		@NonNull DecodeOptions options) {
		return isSupportedDescriptor(source) && downsampler.canDecode(source);
	}
}
