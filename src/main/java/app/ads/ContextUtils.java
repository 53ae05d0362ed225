package app.ads;

/**
 * Builds the context of a new job.
 */
public final class ContextUtils {
    private ContextUtils() {
    }

    /** The scope's context with the given one put over it. */
    public static JobContext combine(LaunchScope scope, JobContext context) {
        return scope.getCoroutineContext().plus(context);
    }
}
