package app.ads;

/**
 * Runs a critical section with the store locked against other processes.
 */
public interface SynchronizationGuard {

    interface CriticalSection<T> {
        T execute();
    }

    <T> T runCriticalSection(CriticalSection<T> criticalSection);
}
