package app.ads;

/**
 * A one-argument function; the same as {@link Function1}.
 */
public interface Callback2<P, R> extends Function1<P, R> {
}
