package app.ads;

/**
 * An event stored for a transport context, under the id the store gave it.
 */
public abstract class AbstractPersistedEvent {
    public abstract long getId();

    public abstract TransportContext getTransportContext();

    public abstract EventInternal getEvent();
}
