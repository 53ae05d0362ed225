/*
 * Base for sets of map entries that narrows contains and remove to Map.Entry arguments: any other
 * argument returns false at once. Entries go to containsEntry, which subclasses supply, and to
 * removeEntry, which by default uses the parent remove.
 */
package app.ads;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public abstract class EntrySetBase<E extends Map.Entry<? extends K, ? extends V>, K, V> extends MutableSetBase<E> {

	public final boolean containsElement(@NotNull E element) {
		Intrinsics.checkNotNullParameter(element, "element");
		return containsEntry(element);
	}

	@Override
	public final boolean contains(Object element) {
		if (!(element instanceof Map.Entry)) {
			return false;
		}
		return containsElement((E) (Map.Entry) element);
	}

	public abstract boolean containsEntry(@NotNull Map.Entry<? extends K, ? extends V> e);

	public boolean removeEntry(Map.Entry<?, ?> e) {
		return super.remove(e);
	}

	@Override
	public final boolean remove(Object element) {
		if (!(element instanceof Map.Entry)) {
			return false;
		}
		return removeEntry((Map.Entry) element);
	}
}
