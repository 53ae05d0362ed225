package app.ads;

import java.util.Iterator;

/**
 * A sequence whose values are produced as they are iterated; each iterator starts again.
 */
public interface LazySeq<T> {
    Iterator<T> iterator();
}
