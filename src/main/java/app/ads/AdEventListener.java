/*
 * Callback contract for typed ad events, exposing a non-null request id and a nullable load
 * result.
 */
package app.ads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AdEventListener<E> {
    void onEvent(E event);

    @NotNull
    Object getRequestId();

    @Nullable
    NamedSentinel onLoaded(E event, @Nullable Outcome.Step outcome);
}
