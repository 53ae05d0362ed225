package app.ads;

import java.util.Iterator;

/**
 * Pairs each element of the wrapped iterator with its index, counting from 0.
 */
public final class IndexedItemIterator<T> implements Iterator<IndexedItem<T>>, MappedMarker {
    private final Iterator<T> iterator;
    private int index;

    public IndexedItemIterator(Iterator<T> iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public IndexedItem<T> next() {
        return new IndexedItem<>(index++, iterator.next());
    }
}
