package app.ads;

/**
 * A function of no arguments.
 */
public interface NoArgFunction<R> {
    R invoke();
}
