package app.ads;

import java.util.Objects;

/**
 * A value together with its position in the sequence it came from.
 */
public final class IndexedItem<T> {
    private final int index;
    private final T value;

    public IndexedItem(int index, T value) {
        this.index = index;
        this.value = value;
    }

    public int getIndex() {
        return index;
    }

    public T getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IndexedItem && index == ((IndexedItem<?>) o).index
                && Objects.equals(value, ((IndexedItem<?>) o).value);
    }

    @Override
    public int hashCode() {
        return 31 * index + Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return "IndexedValue(index=" + index + ", value=" + value + ')';
    }
}
