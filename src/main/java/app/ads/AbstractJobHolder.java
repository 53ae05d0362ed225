/*
 * Base for a handler bound to one JobController that is set through setJob after construction.
 * getJob returns that job or reports it as uninitialized through LateinitChecks, so dispose and
 * toString both depend on setJob having run first. dispose removes this holder from its job's
 * handlers. isActive always returns true, and getParentHandle always returns null.
 */
package app.ads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the job it is attached to. setJob must be called before getJob, dispose or
 * toString.
 */
public abstract class AbstractJobHolder extends ThrowableHandler implements Disposable, ActiveState {
    public JobController job;

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    @Nullable
    public ParentHandle getParentHandle() {
        return null;
    }

    @Override
    public void dispose() {
        // Goes through getJob, so this fails when no job has been set.
        getJob().removeHandler(this);
    }

    @NotNull
    public final JobController getJob() {
        JobController current = this.job;
        if (current != null) {
            return current;
        }
        LateinitChecks.throwUninitialized("job");
        return null;
    }

    public final void setJob(@NotNull JobController job) {
        this.job = job;
    }

    @Override
    @NotNull
    public String toString() {
        return DebugStrings.classSimpleName(this) + '@' + DebugStrings.hexAddress(this) + "[job@" + DebugStrings.hexAddress(getJob()) + ']';
    }
}
