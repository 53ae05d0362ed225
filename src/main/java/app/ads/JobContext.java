package app.ads;

/**
 * The context a job runs in: where its blocks are dispatched.
 */
public abstract class JobContext {
    /** Runs the block in this context. */
    public abstract void dispatch(Runnable block);

    /** This context with other put over it; a later context takes over dispatching. */
    public JobContext plus(JobContext other) {
        return other == null ? this : other;
    }
}
