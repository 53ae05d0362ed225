/*
 * A row of bits backed by the boolean array passed in. get throws ArrayIndexOutOfBoundsException
 * for an index outside 0 to getSize() - 1.
 */
package app.ads;

/**
 * A fixed-size row of bits.
 */
public final class BitRow {
    private final boolean[] bits;

    public BitRow(boolean[] bits) {
        this.bits = bits;
    }

    public int getSize() {
        return bits.length;
    }

    public boolean get(int i) {
        return bits[i];
    }
}
