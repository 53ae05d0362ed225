package app.ads;

import org.jetbrains.annotations.NotNull;

/**
 * Collects primitive values one by one into an array of type T; position counts the values added.
 */
public abstract class PrimitiveArrayBuffer<T> {
    private final int size;
    private int position;

    public PrimitiveArrayBuffer(int size) {
        this.size = size;
    }

    protected abstract int getSize(@NotNull T array);

    protected final int getPosition() {
        return position;
    }

    protected final void setPosition(int position) {
        this.position = position;
    }

    /** The number of values added. */
    protected final int totalSize() {
        return position;
    }

    /** Copies the values added from values into result and returns result. */
    @NotNull
    protected final T collectInto(@NotNull T values, @NotNull T result) {
        System.arraycopy(values, 0, result, 0, Math.min(position, getSize(values)));
        return result;
    }
}
