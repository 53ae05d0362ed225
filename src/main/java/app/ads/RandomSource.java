package app.ads;

/**
 * A source of random numbers.
 */
public interface RandomSource {
    /** A random value from {@code from} (inclusive) to {@code until} (exclusive). */
    long nextLong(long from, long until);
}
