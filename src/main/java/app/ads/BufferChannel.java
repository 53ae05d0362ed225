package app.ads;

/**
 * A channel that elements are sent to and received from, in order, until it is closed.
 */
public interface BufferChannel<E> {
    /** Adds the element when there is room and the channel is open; returns whether it did. */
    boolean trySend(E element);

    /** The next element, or null when there is none now. */
    E tryReceive();

    /** Closes the channel for sending; returns false when it was closed already. */
    boolean close(Throwable cause);
}
