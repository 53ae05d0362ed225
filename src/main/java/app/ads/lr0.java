package app.ads;

/**
 * A function of two arguments, of types P1 and P2, returning an R; the same as {@link PairCallback}.
 */
public interface lr0<P1, P2, R> extends PairCallback<P1, P2, R> {
}
