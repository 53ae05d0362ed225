package app.ads;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Weakly tracks lifecycle targets and forwards lifecycle events to them.
 */
public final class RequestTracker implements LifecycleCallbacks {
	/**
	 * Weak keys let targets that are otherwise unreachable drop out without an unregister call.
	 */
	private final Set<LifecycleTarget<?>> lifecycleListeners = Collections.newSetFromMap(new WeakHashMap<LifecycleTarget<?>, Boolean>());

	@Override
	public void onDestroy() {
		// Looping over a snapshot lets listeners register or unregister during callbacks without
		// disturbing the iteration.
		for (LifecycleTarget<?> listener : CollectionUtils.snapshot(lifecycleListeners)) {
			listener.onDestroy();
		}
	}

	@Override
	public void onStart() {
		for (LifecycleTarget<?> listener : CollectionUtils.snapshot(lifecycleListeners)) {
			listener.onStart();
		}
	}

	@Override
	public void onStop() {
		for (LifecycleTarget<?> listener : CollectionUtils.snapshot(lifecycleListeners)) {
			listener.onStop();
		}
	}

	/**
	 * Clears all listeners.
	 */
	public void clear() {
		lifecycleListeners.clear();
	}

	/**
	 * @return A copy of the currently tracked targets.
	 */
	@NonNull
	public List<LifecycleTarget<?>> getManagers() {
		return CollectionUtils.snapshot(lifecycleListeners);
	}

	/**
	 * Starts tracking the given target.
	 */
	public void register(@NonNull LifecycleTarget<?> target) {
		// Registering a target that is already tracked changes nothing, so it stays one entry and
		// gets each event once.
		lifecycleListeners.add(target);
	}

	/**
	 * Stops tracking the given target.
	 */
	public void unregister(@NonNull LifecycleTarget<?> target) {
		lifecycleListeners.remove(target);
	}
}
