package app.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;

import java.util.Collections;
import java.util.List;

/**
 * Turns a model (a uri, a url...) into the key and fetcher that load its data. Loaders name each
 * step in one of two ways (buildLoadData or createLoadData, handles or acceptsModel); each pair is
 * one step, so a loader overrides one name of each and the other reaches it.
 */
public interface ModelLoader<Model, Data> {

    @Nullable
    default LoadData<Data> buildLoadData(@NonNull Model model, int width, int height, @NonNull Options options) {
        return createLoadData(model, width, height, DecodeOptions.of(options));
    }

    @Nullable
    default LoadData<Data> buildLoadData(@NonNull Model model, int width, int height, @NonNull DecodeOptions options) {
        return buildLoadData(model, width, height, (Options) options);
    }

    @Nullable
    default LoadData<Data> createLoadData(@NonNull Model model, int width, int height, @NonNull DecodeOptions options) {
        return buildLoadData(model, width, height, options);
    }

    default boolean handles(@NonNull Model model) {
        return acceptsModel(model);
    }

    default boolean acceptsModel(@NonNull Model model) {
        return handles(model);
    }

    /**
     * The key of the source, keys of alternate sources that hold the same data, and the fetcher
     * that loads it.
     */
    class LoadData<Data> {
        public final Key sourceKey;
        public final List<Key> alternateKeys;
        public final DataFetcher<Data> fetcher;

        public LoadData(@NonNull Key sourceKey, @NonNull DataFetcher<Data> fetcher) {
            this(sourceKey, Collections.<Key>emptyList(), fetcher);
        }

        public LoadData(@NonNull Key sourceKey, @NonNull List<Key> alternateKeys, @NonNull DataFetcher<Data> fetcher) {
            this.sourceKey = sourceKey;
            this.alternateKeys = alternateKeys;
            this.fetcher = fetcher;
        }
    }
}
