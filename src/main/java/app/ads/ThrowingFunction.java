package app.ads;

/**
 * A function that may throw the given exception type.
 */
public interface ThrowingFunction<TInput, TResult, TException extends Throwable> {
    TResult apply(TInput input) throws TException;
}
