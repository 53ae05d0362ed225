/*
 * Holds request-body bytes and rejects null. getBytes returns the same array it holds, so writes
 * to it show through.
 */
package app.ads;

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
}
