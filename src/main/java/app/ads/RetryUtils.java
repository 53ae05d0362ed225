package app.ads;

/**
 * Runs a block repeatedly; after each run the merger gives the next input, or null to stop.
 */
public final class RetryUtils {

    public static <TInput, TResult, TException extends Throwable> TResult retry(
            int count,
            TInput input,
            ThrowingFunction<TInput, TResult, TException> block,
            ResultMerger<TInput, TResult> merge) throws TException {
        // A count below 1 still runs the block once.
        if (count < 1) {
            return block.apply(input);
        }
        // Runs the block at most count times. With count 3 it runs three times unless merge
        // returns null sooner, and the last result is returned.
        while (true) {
            TResult result = block.apply(input);
            input = merge.nextInput(input, result);
            if (input == null) {
                return result;
            }
            count--;
            if (count < 1) {
                return result;
            }
        }
    }

    private RetryUtils() {
    }
}
