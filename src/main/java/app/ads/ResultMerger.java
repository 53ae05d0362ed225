package app.ads;

/**
 * Gives the next input from the last input and its result, or null when there is nothing to retry.
 */
public interface ResultMerger<TInput, TResult> {
    TInput nextInput(TInput input, TResult result);
}
