/*
 * Moves scheduling onto the executor, then, inside the guard's critical section, loads each active
 * transport context from the store and passes it to the work scheduler with the value 1. A call to
 * schedule returns at once; the store read happens later on the executor.
 */
package app.ads;

import java.util.concurrent.Executor;

import javax.inject.Inject;

/**
 * Schedules work for every transport context held in the event store.
 */
public class EventScheduler {
    private final Executor executor;
    private final EventStore store;
    private final WorkScheduler scheduler;
    private final SynchronizationGuard guard;

    @Inject
    EventScheduler(Executor executor,
                   EventStore store,
                   WorkScheduler scheduler,
                   SynchronizationGuard guard) {
        this.executor = executor;
        this.store = store;
        this.scheduler = scheduler;
        this.guard = guard;
    }

    private Object enqueueAll() {
        for (TransportContext transportContext : store.loadActiveContexts()) {
            scheduler.schedule(transportContext, 1);
        }
        // The null result only fills the value-returning callback the guard runs.
        return null;
    }

    private void runGuarded() {
        guard.runCriticalSection(this::enqueueAll);
    }

    public void schedule() {
        executor.execute(this::runGuarded);
    }
}
