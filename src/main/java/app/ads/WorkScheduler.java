package app.ads;

/**
 * Schedules the sending of a context's waiting events.
 */
public interface WorkScheduler {
    /** Schedules a send for the context; attemptNumber counts the tries, starting at 1. */
    void schedule(TransportContext transportContext, int attemptNumber);
}
