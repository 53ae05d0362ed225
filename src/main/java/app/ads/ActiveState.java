package app.ads;

import org.jetbrains.annotations.Nullable;

/**
 * The state of a job node: whether it is still active and the handle to its parent, if any.
 */
public interface ActiveState {
    boolean isActive();

    @Nullable
    ParentHandle getParentHandle();
}
