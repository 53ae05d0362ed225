package app.ads;

/**
 * Creates channels by capacity.
 */
public final class ChannelFactory {
    /** A capacity without limit. */
    public static final int UNLIMITED = Integer.MAX_VALUE;

    private ChannelFactory() {
    }

    public static <E> BufferChannel<E> create(int capacity, Function1<? super E, Unit> onUndeliveredElement) {
        if (capacity == UNLIMITED) {
            return new UnlimitedChannel<>(onUndeliveredElement);
        }
        return new ArrayChannel<>(capacity, onUndeliveredElement);
    }

    /**
     * Each set bit in mask replaces one argument with its default: 1 capacity 0, 2 the overflow
     * policy (there is one: wait), 4 no function for undelivered elements. marker is ignored.
     */
    @SuppressWarnings("unchecked")
    public static <E> BufferChannel<E> createWithDefaults(int capacity, Object onBufferOverflow, Object onUndeliveredElement, int mask, Object marker) {
        if ((mask & 1) != 0) {
            capacity = 0;
        }
        if ((mask & 4) != 0) {
            onUndeliveredElement = null;
        }
        return create(capacity, (Function1<? super E, Unit>) onUndeliveredElement);
    }
}
