package app.ads;

/**
 * An exception that can make a copy of itself, for rethrowing on another thread.
 */
public interface CopyableException<T extends Throwable & CopyableException<T>> {
    T createCopy();
}
