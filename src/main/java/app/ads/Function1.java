package app.ads;

/**
 * A function of one argument.
 */
public interface Function1<P, R> {
    R invoke(P p);
}
