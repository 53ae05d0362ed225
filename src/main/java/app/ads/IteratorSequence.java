package app.ads;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

/**
 * An iterable of indexed items over the iterators returned by the factory.
 * The factory is called on every iterator invocation, so this can be iterated multiple times.
 */
public final class IteratorSequence<T> implements Iterable<IndexedItem<T>>, MappedMarker {
	@NotNull
	private final NoArgFunction<Iterator<T>> factory;

	public IteratorSequence(@NotNull NoArgFunction<? extends Iterator<? extends T>> iteratorFactory) {
		Intrinsics.checkNotNullParameter(iteratorFactory, "iteratorFactory");
		// The double cast only drops the wildcards. The factory is only invoked and its iterator
		// read, so viewing its elements as T is sound.
		factory = (NoArgFunction<Iterator<T>>) (NoArgFunction) iteratorFactory;
	}

	@Override
	@NotNull
	public Iterator<IndexedItem<T>> iterator() {
		return new IndexedItemIterator<>(factory.invoke());
	}
}
