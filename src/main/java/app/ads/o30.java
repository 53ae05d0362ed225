package app.ads;

/**
 * A {@link Continuation} as the debug probes name it.
 */
public interface o30<T> extends Continuation<T> {
}
