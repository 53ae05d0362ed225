/*
 * Identifies a send target by backend name and priority. equals and hashCode both use the two
 * values, so it works as a map key.
 */
package app.ads;

/**
 * The backend and priority events are sent with; equal contexts share one send queue.
 */
public final class TransportContext {
    private final String backendName;
    private final Priority priority;

    public TransportContext(String backendName, Priority priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    @Override
    public boolean equals(Object o) {
        // backendName must be non-null here, and priority is compared by identity.
        return o instanceof TransportContext && backendName.equals(((TransportContext) o).backendName)
                && priority == ((TransportContext) o).priority;
    }

    @Override
    public int hashCode() {
        // Multiplication binds before ^, so this is the backendName hash times 1000003, xor the
        // priority hash.
        return backendName.hashCode() * 1000003 ^ priority.hashCode();
    }

    @Override
    public String toString() {
        return "TransportContext(" + backendName + ", " + priority + ")";
    }
}
