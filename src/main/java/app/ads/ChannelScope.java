package app.ads;

/**
 * The receiver of a producer's block: it sends its elements to this channel.
 */
public interface ChannelScope<E> {
    BufferChannel<E> getChannel();
}
