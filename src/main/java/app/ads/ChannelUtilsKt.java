package app.ads;

import org.jetbrains.annotations.NotNull;

public final class ChannelUtilsKt {

	private static final int POINTER_SHIFT = 16;

	@NotNull
	private static final NamedSentinel CLOSED = new NamedSentinel("CLOSED");

	/**
	 * Walks to the last node of the list and marks it closed.
	 */
	@NotNull
	public static final <N extends LinkedNode<N>> N closeList(@NotNull N node) {
		while (true) {
			Object nextNotRemoved = LinkedNode.nextOrClosed(node);
			if (nextNotRemoved == getClosed()) {
				return node;
			}
			LinkedNode next = (LinkedNode) nextNotRemoved;
			if (next == null) {
				// If markClosed fails, the loop reads this node's next again and follows any node
				// found there.
				if (node.markClosed()) {
					return node;
				}
				continue;
			}
			node = (N) next;
		}
	}

	/**
	 * Finds the first segment with an id not lower than the given one, creating missing segments on the way.
	 */
	private static final <S extends ListSegment<S>> Object findSegment(S start, long id,
			PairCallback<? super Long, ? super S, ? extends S> createNewSegment) {
		// Removed segments are skipped too, so the loop ends only on a segment that has at least
		// the requested id and was not removed when checked.
		while (start.getId() < id || start.isRemoved()) {
			Object nextNotRemoved = LinkedNode.nextOrClosed(start);
			if (nextNotRemoved == getClosed()) {
				return SegmentResult.box(getClosed());
			}
			ListSegment next = (ListSegment) (LinkedNode) nextNotRemoved;
			if (next == null) {
				// A new segment gets the next id, e.g. 8 after 7.
				next = createNewSegment.invoke(start.getId() + 1L, start);
				// If linking fails, the loop reads start's next again and follows whatever is
				// there.
				if (!start.trySetNext(next)) {
					continue;
				}
				if (start.isRemoved()) {
					start.remove();
				}
			}
			start = (S) next;
		}
		return SegmentResult.box(start);
	}

	public static final NamedSentinel getClosed() {
		return CLOSED;
	}

	private static void noop() {
	}
}
