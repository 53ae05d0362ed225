package app.ads;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.StreamAssetPathFetcher;

/**
 * Opens an asset path as an InputStream.
 */
public class AssetStreamFetcher extends StreamAssetPathFetcher {
    public AssetStreamFetcher(AssetManager assetManager, String assetPath) {
        super(assetManager, assetPath);
    }
}
