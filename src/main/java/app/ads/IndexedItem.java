package app.ads;

/**
 * The item IteratorSequence yields for each element: made from its position and the element.
 */
public final class IndexedItem<T> {
    public IndexedItem(int index, T value) {
    }
}
