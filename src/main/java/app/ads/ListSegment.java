package app.ads;

/**
 * A numbered node of a segment list; ids grow by one along the list.
 */
public abstract class ListSegment<S extends ListSegment<S>> extends LinkedNode<S> {
    private final long id;

    protected ListSegment(long id, S prev) {
        super(prev);
        this.id = id;
    }

    public long getId() {
        return id;
    }
}
