package app.ads;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

/**
 * A value object holding a payload together with an optional code and a priority.
 *
 * @param <T> The holding object type
 */
@AutoValue
public abstract class PrioritizedEvent<T> {
    /**
     * Each factory attaches a fixed Priority to the payload. The int code is boxed, so getCode()
     * is non-null only for the with-code variants.
     */
    public static <T> PrioritizedEvent<T> withCodeAndPriority(final int code, final T e) {
        return new AutoValue_PrioritizedEvent<>(code, e, Priority.DEFAULT);
    }

    /**
     * No code is given, so getCode() returns null for events made here and by the other code-less
     * factories.
     */
    public static <T> PrioritizedEvent<T> withPriorityDefault(final T e) {
        return new AutoValue_PrioritizedEvent<>(null, e, Priority.DEFAULT);
    }

    public static <T> PrioritizedEvent<T> withCodeAndLowPriority(final int code, final T e) {
        return new AutoValue_PrioritizedEvent<>(code, e, Priority.VERY_LOW);
    }

    public static <T> PrioritizedEvent<T> withLowPriority(final T e) {
        return new AutoValue_PrioritizedEvent<>(null, e, Priority.VERY_LOW);
    }

    public static <T> PrioritizedEvent<T> withCodeAndHighestPriority(final int code, final T e) {
        return new AutoValue_PrioritizedEvent<>(code, e, Priority.HIGHEST);
    }

    public static <T> PrioritizedEvent<T> withHighestPriority(final T e) {
        return new AutoValue_PrioritizedEvent<>(null, e, Priority.HIGHEST);
    }

    /**
     * Returns the optional code of this object
     *
     * @return the code, or null if none was given
     */
    @Nullable
    public abstract Integer getCode();

    /**
     * Returns the payload object to be prioritized
     *
     * @return the payload object
     */
    public abstract T getPayload();

    /**
     * Returns the priority for the payload
     *
     * @return the priority
     */
    public abstract Priority getPriority();
}
