/*
 * Sets up the pooled decoder base for ParcelFileDescriptor input. Both constructors end in the
 * BitmapPool constructor, which passes the pool and a DescriptorInitializer to
 * PooledResourceDecoder.
 */
package app.ads;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

@Deprecated
public class ParcelFileDescriptorResourceLoader extends PooledResourceDecoder<ParcelFileDescriptor> {
  /** Constructs a new {@link ParcelFileDescriptorResourceLoader}. */
  public ParcelFileDescriptorResourceLoader(Context context) {
    // Takes the shared Glide bitmap pool for this context.
    this(com.bumptech.glide.Glide.get(context).getBitmapPool());
  }

  /** Constructs a new {@link ParcelFileDescriptorResourceLoader}. */
  public ParcelFileDescriptorResourceLoader(BitmapPool bitmapPool) {
    super(bitmapPool, new PooledResourceDecoder.DescriptorInitializer());
  }


}
