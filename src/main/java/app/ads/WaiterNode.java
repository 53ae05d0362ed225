package app.ads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class WaiterNode {
	/**
	 * Returns {@code true} if both nodes have a segment and this node's segment
	 * has a lower sequence number than the other's, {@code false} otherwise.
	 */
	public final boolean isLessThan(@NotNull WaiterNode other) {
		WaiterSegment<?> self = getSegment();
		// A missing segment on either side means there is no order, so isLessThan returns false in
		// both directions.
		if (self == null) {
			return false;
		}
		WaiterSegment otherSegment = other.getSegment();
		if (otherSegment == null) {
			return false;
		}
		return self.getSequence() < otherSegment.getSequence();
	}

	@Nullable
	public abstract WaiterSegment<?> getSegment();

	@Nullable
	public abstract Object tryResume(@Nullable Object affected);

	@Override
	@NotNull
	public String toString() {
		// The debug form is the simple class name, then '@', then the hex address.
		return DebugStrings.classSimpleName(this) + "@" + DebugStrings.hexAddress(this);
	}
}
