package app.ads;

import androidx.annotation.Nullable;

/**
 * The value class behind {@link PrioritizedEvent}.
 */
final class AutoValue_PrioritizedEvent<T> extends PrioritizedEvent<T> {
    @Nullable
    private final Integer code;
    private final T payload;
    private final Priority priority;

    AutoValue_PrioritizedEvent(@Nullable Integer code, T payload, Priority priority) {
        this.code = code;
        if (payload == null) {
            throw new NullPointerException("Null payload");
        }
        this.payload = payload;
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.priority = priority;
    }

    @Nullable
    @Override
    public Integer getCode() {
        return code;
    }

    @Override
    public T getPayload() {
        return payload;
    }

    @Override
    public Priority getPriority() {
        return priority;
    }

    @Override
    public String toString() {
        return "Event{code=" + code + ", payload=" + payload + ", priority=" + priority + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PrioritizedEvent)) {
            return false;
        }
        PrioritizedEvent<?> that = (PrioritizedEvent<?>) o;
        return (code == null ? that.getCode() == null : code.equals(that.getCode()))
                && payload.equals(that.getPayload())
                && priority.equals(that.getPriority());
    }

    @Override
    public int hashCode() {
        int h = 1000003;
        h ^= code == null ? 0 : code.hashCode();
        h *= 1000003;
        h ^= payload.hashCode();
        h *= 1000003;
        h ^= priority.hashCode();
        return h;
    }
}
