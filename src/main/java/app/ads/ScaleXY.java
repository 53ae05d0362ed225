/*
 * Holds an immutable pair of scale factors. Equality compares both factors exactly, and hashCode
 * combines their float bit patterns.
 */
package app.ads;

/**
 * A horizontal and a vertical scale factor.
 */
public class ScaleXY {
    private final float scaleX;
    private final float scaleY;

    public ScaleXY(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    /**
     * Exact float comparison with no tolerance; equals relies on it.
     */
    public boolean matches(float scaleX, float scaleY) {
        return this.scaleX == scaleX && this.scaleY == scaleY;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScaleXY && matches(((ScaleXY) other).scaleX, ((ScaleXY) other).scaleY);
    }

    @Override
    public int hashCode() {
        // Only the first factor is weighted by 31, so swapping the two factors normally changes
        // the hash.
        return 31 * Float.floatToIntBits(scaleX) + Float.floatToIntBits(scaleY);
    }
}
