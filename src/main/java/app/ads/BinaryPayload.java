package app.ads;

import java.util.Arrays;

/**
 * The bytes of a request body.
 */
public final class BinaryPayload {
    private final byte[] bytes;

    public BinaryPayload(byte[] bytes) {
        if (bytes == null) {
            throw new NullPointerException("Null bytes");
        }
        this.bytes = bytes;
    }

    public byte[] getBytes() {
        return bytes;
    }

    @Override
    public boolean equals(Object o) {
        return o == this || (o instanceof BinaryPayload && Arrays.equals(bytes, ((BinaryPayload) o).bytes));
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
