package app.ads;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.load.model.ModelCache;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * A base {@link ModelLoader} that contains logic for handling alternate urls and caching.
 *
 * <p>Also provides a simple {@link #getUrl(Object, int, int, DecodeOptions)} method that subclasses
 * can implement.
 *
 * @param <Model> The type of model whose data will be used to generate a unique URL for a resource.
 */
public abstract class BaseUrlLoader<Model> implements ModelLoader<Model, InputStream> {
    private final ModelLoader<GlideUrl, InputStream> urlLoader;
    @Nullable
    private final ModelCache<Model, GlideUrl> modelCache;

    /**
     * With no model cache, the url is recomputed on every buildLoadData call.
     */
    protected BaseUrlLoader(ModelLoader<GlideUrl, InputStream> urlLoader) {
        this(urlLoader, null);
    }

    protected BaseUrlLoader(ModelLoader<GlideUrl, InputStream> urlLoader,
                            @Nullable ModelCache<Model, GlideUrl> modelCache) {
        this.urlLoader = urlLoader;
        this.modelCache = modelCache;
    }

    /**
     * Returns the url to load for the given {@link Model}
     *
     * @param model   The model to load.
     * @param width   The ideal width of the resource in pixels.
     * @param height  The ideal height of the resource in pixels.
     * @param options The set of {@link DecodeOptions} to apply to the resource.
     */
    protected abstract String getUrl(Model model, int width, int height, DecodeOptions options);

    /**
     * Returns the {@link Headers} to apply to the {@link GlideUrl}.
     *
     * <p>Defaults to returning {@link Headers#DEFAULT}.
     *
     * @param model   The model to load.
     * @param width   The ideal width of the resource in pixels.
     * @param height  The ideal height of the resource in pixels.
     * @param options The set of {@link DecodeOptions} to apply to the resource.
     */
    @Nullable
    protected Headers getHeaders(Model model, int width, int height,
                                                  DecodeOptions options) {
        return Headers.DEFAULT;
    }

    /**
     * Returns a list of alternate urls to load for the given {@link Model}.
     *
     * <p>Defaults to returning an empty list.
     *
     * @param model   The model to load.
     * @param width   The ideal width of the resource in pixels.
     * @param height  The ideal height of the resource in pixels.
     * @param options The set of {@link DecodeOptions} to apply to the resource.
     */
    protected List<String> getAlternateUrls(Model model, int width, int height,
                                            DecodeOptions options) {
        return Collections.emptyList();
    }

    @Nullable
    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(@NonNull Model model, int width, int height,
                                               @NonNull DecodeOptions options) {
        // Cache the base url so it is not computed again for the same model and size.
        GlideUrl url = modelCache != null ? modelCache.get(model, width, height) : null;
        // On a miss the url is built and, when a cache exists, stored. A null or empty url returns
        // null and is not cached, so it is computed again next time.
        if (url == null) {
            String stringUrl = getUrl(model, width, height, options);
            if (TextUtils.isEmpty(stringUrl)) {
                return null;
            }

            url = new GlideUrl(stringUrl, getHeaders(model, width, height, options));
            if (modelCache != null) {
                modelCache.put(model, width, height, url);
            }
        }

        // Alternate urls are never cached and are computed on every call.
        List<String> alternateStringUrls = getAlternateUrls(model, width, height, options);

        ModelLoader.LoadData<InputStream> result = urlLoader.buildLoadData(url, width, height, options);
        // Alternates are attached only when the delegate produced load data. The delegate's source
        // key and fetcher are kept, and only the alternate keys list is replaced.
        if (result != null && !alternateStringUrls.isEmpty()) {
            return new ModelLoader.LoadData<>(result.sourceKey, toGlideUrls(alternateStringUrls), result.fetcher);
        } else {
            return result;
        }
    }

    /**
     * Each alternate is built from the string alone, without the headers from getHeaders.
     */
    private static List<Key> toGlideUrls(Collection<String> strings) {
        List<Key> urls = new ArrayList<>(strings.size());
        for (String url : strings) {
            urls.add(new GlideUrl(url));
        }
        return urls;
    }
}
