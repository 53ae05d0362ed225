package app.ads;

/**
 * Keeps the events waiting to be sent, by transport context.
 */
public interface EventStore {
    /** The contexts that have events waiting. */
    Iterable<TransportContext> loadActiveContexts();
}
