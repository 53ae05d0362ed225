package app.ads;

import org.jetbrains.annotations.NotNull;

/**
 * The job side of the handlers attached to it.
 */
public interface JobController {
    /** Takes the handler out of the job's handler list; it is not called any more. */
    void removeHandler(@NotNull AbstractJobHolder handler);
}
