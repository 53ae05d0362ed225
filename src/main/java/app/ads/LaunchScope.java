package app.ads;

/**
 * A scope that jobs are launched in; new jobs inherit its context.
 */
public interface LaunchScope {
    JobContext getCoroutineContext();
}
