package app.ads;

import androidx.annotation.NonNull;

/**
 * Builds a {@link ModelLoader} for one model and data type, asking the context for the loaders
 * it delegates to.
 */
public interface ModelLoaderFactory<Model, Data> {

    @NonNull
    ModelLoader<Model, Data> build(@NonNull RequestContext multiFactory);

    /** Called when the factory is taken out of use; the same step as {@link #release()}. */
    default void teardown() {
    }

    default void release() {
        teardown();
    }
}
