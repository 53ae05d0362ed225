/*
 * Immutable holder of an optional code, a payload and a priority. The constructor rejects a null
 * payload or priority with NullPointerException before the object exists, so both getters never
 * return null.
 */
package app.ads;

import androidx.annotation.Nullable;

/**
 * The value class behind {@link PrioritizedEvent}.
 */
final class AutoValue_PrioritizedEvent<T> extends PrioritizedEvent<T> {
    /**
     * The code may be null, and getCode then returns null.
     */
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
}
