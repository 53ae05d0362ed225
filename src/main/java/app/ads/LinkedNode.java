package app.ads;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A node of a lock-free list. Its next link is null at the tail, a node, or the closed marker once
 * the list is closed behind it.
 */
public abstract class LinkedNode<N extends LinkedNode<N>> {
    private final AtomicReference<Object> next = new AtomicReference<>(null);
    private final AtomicReference<N> prev;

    protected LinkedNode(N prev) {
        this.prev = new AtomicReference<>(prev);
    }

    /** The next node, null at the tail, or the closed marker. */
    public static Object nextOrClosed(LinkedNode<?> node) {
        return node.next.get();
    }

    /** Closes the list behind this tail node; false when a node was linked after it first. */
    public boolean markClosed() {
        return next.compareAndSet(null, ChannelUtilsKt.getClosed());
    }

    /** Links the node after this tail node; false when another node or the marker came first. */
    public boolean trySetNext(LinkedNode<?> value) {
        return next.compareAndSet(null, value);
    }

    public abstract boolean isRemoved();

    /** Unlinks this node from its neighbours. The head and the tail stay linked. */
    @SuppressWarnings("unchecked")
    public void remove() {
        N before = prev.get();
        Object after = next.get();
        if (before == null || !(after instanceof LinkedNode)) {
            return;
        }
        ((LinkedNode<N>) after).prev.set(before);
        ((LinkedNode<N>) before).next.compareAndSet(this, after);
    }
}
