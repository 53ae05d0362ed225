/*
 * Glide model loader for java.net.URL inputs. It wraps each URL in a GlideUrl and hands the
 * request to a loader from GlideUrl to InputStream, and the nested factory obtains that loader
 * from the request context.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.model.GlideUrl;

import java.io.InputStream;
import java.net.URL;

public class UrlModelLoader implements ModelLoader<URL, InputStream> {
    private final ModelLoader<GlideUrl, InputStream> urlLoader;

    public UrlModelLoader(ModelLoader<GlideUrl, InputStream> urlLoader) {
        this.urlLoader = urlLoader;
    }

    @Override
    public ModelLoader.LoadData<InputStream> createLoadData(@NonNull URL url, int width, int height, @NonNull DecodeOptions options) {
        return this.urlLoader.createLoadData(new GlideUrl(url), width, height, options);
    }

    @Override
    public boolean acceptsModel(@NonNull URL url) {
        // Every URL is accepted; whether it can actually be loaded is left to the wrapped loader.
        return true;
    }

    public static class UrlModelLoaderFactory implements ModelLoaderFactory<URL, InputStream> {
        @Override
        @NonNull
        public ModelLoader<URL, InputStream> build(RequestContext multiFactory) {
            return new UrlModelLoader(multiFactory.build(GlideUrl.class, InputStream.class));
        }

        @Override
        public void teardown() {
        }
    }

}
