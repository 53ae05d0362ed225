package app.ads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A context element: a context that holds only itself, under its key.
 */
public abstract class ContextElementBase implements ElementContext {
    @NotNull
    private final Key<?> key;

    public ContextElementBase(@NotNull Key<?> key) {
        this.key = key;
    }

    @NotNull
    public Key<?> getKey() {
        return key;
    }

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public <E> E get(@NotNull Key<E> key) {
        return this.key == key ? (E) this : null;
    }
}
