/*
 * Immutable value holding a stored event with its numeric id and transport context; equality,
 * hashing and the text form use all three fields.
 */
package app.ads;

final class PersistedEvent extends AbstractPersistedEvent {
    private final long id;
    private final TransportContext transportContext;
    private final EventInternal event;

    PersistedEvent(long id, TransportContext transportContext, EventInternal event) {
        this.id = id;
        // Null checks run in order, so a null context is reported before a null event; id is set
        // first and never checked.
        if (transportContext == null) {
            throw new NullPointerException("Null transportContext");
        } else {
            this.transportContext = transportContext;
            if (event == null) {
                throw new NullPointerException("Null event");
            } else {
                this.event = event;
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof AbstractPersistedEvent) {
            AbstractPersistedEvent that = (AbstractPersistedEvent) o;
            return this.id == that.getId() && this.transportContext.equals(that.getTransportContext()) && this.event.equals(that.getEvent());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        long h = this.id;
        // The long id is folded into an int by XOR of its high and low halves, then each field is
        // mixed in by XOR and a multiply by 1000003; id 5 gives 5 ^ 1000003 = 1000006 before the
        // first multiply.
        int h1 = (int) (h ^ (h >>> 32));
        h1 ^= 1000003;
        h1 *= 1000003;
        h1 ^= this.transportContext.hashCode();
        h1 *= 1000003;
        return h1 ^ this.event.hashCode();
    }

    @Override
    public EventInternal getEvent() {
        return this.event;
    }

    @Override
    public long getId() {
        return this.id;
    }

    @Override
    public TransportContext getTransportContext() {
        return this.transportContext;
    }

    @Override
    public String toString() {
        return "PersistedEvent{id=" + this.id + ", transportContext=" + this.transportContext + ", event=" + this.event + "}";
    }
}
