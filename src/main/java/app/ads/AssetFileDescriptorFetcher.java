/*
 * A Glide asset fetcher that opens an asset path as an AssetFileDescriptor and closes that
 * descriptor when its base class releases the data. getDataClass tells Glide which data type it
 * yields.
 */
package app.ads;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.AssetPathFetcher;

import java.io.IOException;

/**
 * Opens an asset path as an AssetFileDescriptor.
 */
public class AssetFileDescriptorFetcher extends AssetPathFetcher<AssetFileDescriptor> {
    public AssetFileDescriptorFetcher(AssetManager assetManager, String assetPath) {
        super(assetManager, assetPath);
    }

    @Override
    protected AssetFileDescriptor loadResource(AssetManager assetManager, String path) throws IOException {
        // AssetManager.openFd throws FileNotFoundException for assets stored compressed.
        return assetManager.openFd(path);
    }

    @Override
    protected void close(AssetFileDescriptor data) throws IOException {
        data.close();
    }

    @NonNull
    @Override
    public Class<AssetFileDescriptor> getDataClass() {
        return AssetFileDescriptor.class;
    }
}
