package app.ads;

import java.util.AbstractSet;

/**
 * Base of the mutable sets written over another structure.
 */
public abstract class MutableSetBase<E> extends AbstractSet<E> {
}
