package app.ads;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.net.Uri;

import androidx.annotation.NonNull;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.InputStream;

/**
 * Handles file:///android_asset/ uris.
 *
 * @param <Data> The type of data that will be obtained for local assets (InputStream or
 *               AssetFileDescriptor).
 */
public class AssetUriLoader<Data> implements ModelLoader<Uri, Data> {
    private static final String ASSET_PATH_SEGMENT = "android_asset";
    private static final String ASSET_PREFIX = "file:///android_asset/";

    private static final int PREFIX_LENGTH = ASSET_PREFIX.length();

    private final AssetManager assetManager;
    private final DataFetcherFactory<Data> factory;

    /**
     * A factory for loading {@link java.io.InputStream}s from Uris.
     */
    public static class AssetStreamFactory implements ModelLoaderFactory<Uri, InputStream>,
            DataFetcherFactory<InputStream> {
        private final AssetManager assetManager;

        public AssetStreamFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        @NonNull
        public ModelLoader<Uri, InputStream> build(RequestContext multiFactory) {
            // Passes itself as the fetcher factory, so this loader's buildLoadData creates
            // AssetStreamFetcher instances.
            return new AssetUriLoader<>(assetManager, this);
        }

        @Override
        public void release() {
            // Do nothing.
        }

        @Override
        public DataFetcher<InputStream> buildFetcher(AssetManager assetManager, String path) {
            return new AssetStreamFetcher(assetManager, path);
        }
    }

    /**
     * A factory for loading {@link android.content.res.AssetFileDescriptor}s from Uris.
     */
    public static class AssetFileDescriptorFactory
            implements ModelLoaderFactory<Uri, AssetFileDescriptor>,
            DataFetcherFactory<AssetFileDescriptor> {
        private final AssetManager assetManager;

        public AssetFileDescriptorFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        @NonNull
        public ModelLoader<Uri, AssetFileDescriptor> build(RequestContext multiFactory) {
            return new AssetUriLoader<>(assetManager, this);
        }

        @Override
        public void release() {
            // Do nothing.
        }

        @Override
        public DataFetcher<AssetFileDescriptor> buildFetcher(AssetManager assetManager, String path) {

            return new AssetFileDescriptorFetcher(assetManager, path);
        }
    }

    public AssetUriLoader(AssetManager assetManager, DataFetcherFactory<Data> factory) {
        this.assetManager = assetManager;
        this.factory = factory;
    }

    @Override
    public LoadData<Data> buildLoadData(@NonNull Uri uri, int width, int height, @NonNull Options options) {
        // The substring relies on the URI text beginning with the exact prefix, as handles is
        // meant to check first, and the cache key is built from the whole URI.
        return new LoadData<>(new StringKey(uri), factory.buildFetcher(assetManager,
                uri.toString().substring(PREFIX_LENGTH)));

    }

    @Override
    public boolean handles(@NonNull Uri uri) {
        // Checks that the segment list is non-empty before reading index 0, so a file URI with no
        // path returns false instead of throwing.
        return ContentResolver.SCHEME_FILE.equals(uri.getScheme())
                && !uri.getPathSegments().isEmpty()
                && ASSET_PATH_SEGMENT.equals(uri.getPathSegments().get(0));
    }

    /**
     * Builds a fetcher for a path inside the assets.
     *
     * @param <Data> The type of data represented by the asset uri.
     */
    public interface DataFetcherFactory<Data> {
        DataFetcher<Data> buildFetcher(AssetManager assetManager, String path);
    }
}
