package app.ads;

import androidx.annotation.NonNull;

/**
 * Gives the loader registered for a model class and data class, for loaders that delegate.
 */
public interface RequestContext {

    @NonNull
    <Model, Data> ModelLoader<Model, Data> build(@NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass);
}
