package app.ads;

/**
 * Counts the values of an array.
 */
public interface CountingStrategy {
    CountResult count(int[] array, int length);
}
