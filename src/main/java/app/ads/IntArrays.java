package app.ads;

/**
 * Unsigned int arrays: the storage is the int array itself.
 */
public final class IntArrays {
    private IntArrays() {
    }

    public static int[] wrap(int[] storage) {
        return storage;
    }
}
