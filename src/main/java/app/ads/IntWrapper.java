package app.ads;

/**
 * An unsigned int value in a box.
 */
public final class IntWrapper {
    private final int data;

    public IntWrapper(int data) {
        this.data = data;
    }

    public int unbox() {
        return data;
    }
}
