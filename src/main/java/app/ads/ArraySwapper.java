/*
 * Swaps the first and third elements of a point array in place, but only when enabled.
 */
package app.ads;

public final class ArraySwapper {
    private final boolean enabled;

    ArraySwapper(boolean enabled) {
        this.enabled = enabled;
    }

    public void swapFirstAndThird(ResultPoint[] buf) {
        // Arrays shorter than three are left as they are.
        if (!enabled || buf == null || buf.length < 3) return;
        ResultPoint tmp = buf[0];
        buf[0] = buf[2];
        buf[2] = tmp;
    }

    public boolean isEnabled() { return enabled; }
}
