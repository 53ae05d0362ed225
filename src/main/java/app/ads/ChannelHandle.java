package app.ads;

/**
 * The receiving side of a producer.
 */
public interface ChannelHandle<E> {
    /** The next element, or null when there is none now. */
    E tryReceive();
}
