package app.ads;

/**
 * An event as the transport keeps it.
 */
public abstract class EventInternal {
}
