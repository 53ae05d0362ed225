package app.ads;

/**
 * A load target that follows the lifecycle of its owner.
 *
 * @param <R> the type of resource it receives
 */
public interface LifecycleTarget<R> extends LifecycleCallbacks {
}
