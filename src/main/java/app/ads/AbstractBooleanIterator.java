package app.ads;

import java.util.Iterator;

/**
 * An iterator over booleans that hands them out unboxed through nextBoolean; it cannot remove.
 */
public abstract class AbstractBooleanIterator implements Iterator<Boolean> {

    @Override
    public final Boolean next() {
        return nextBoolean();
    }

    public abstract boolean nextBoolean();

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
