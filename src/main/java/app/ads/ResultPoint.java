/*
 * An immutable 2D point with float coordinates, and helpers that put three points in a fixed
 * triangle order. orderTriangle finds the longest side with distance, which delegates to
 * MathUtils. It then checks the winding with crossProduct and writes the result back into the
 * caller's array in place. Equality and hashing use the exact x and y values.
 */
package app.ads;

public class ResultPoint {
    private final float x;
    private final float y;

    public ResultPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * With b as the origin, returns the z-component of (c-b)×(a-b); its sign gives the winding.
     * For example, a=(0,1), b=(0,0), c=(1,0) gives 1*1-0*0=1.
     */
    private static float crossProduct(ResultPoint a, ResultPoint b, ResultPoint c) {
        float x0 = b.x;
        float y0 = b.y;
        return ((c.x - x0) * (a.y - y0)) - ((c.y - y0) * (a.x - x0));
    }

    /**
     * Puts the point opposite the longest side in the middle; the outer two
     * are swapped when their cross product around it is negative.
     */
    public static void orderTriangle(ResultPoint[] triPoints) {
        ResultPoint a;
        ResultPoint b;
        ResultPoint c;

        float aToB = distance(triPoints[0], triPoints[1]);
        float bToC = distance(triPoints[1], triPoints[2]);
        float aToC = distance(triPoints[0], triPoints[2]);

        // Ties go first to bToC and then to aToC, so an equilateral triangle keeps triPoints[0] as
        // the middle point.
        if (bToC >= aToB && bToC >= aToC) {
            b = triPoints[0];
            a = triPoints[1];
            c = triPoints[2];
        } else if (aToC >= bToC && aToC >= aToB) {
            b = triPoints[1];
            a = triPoints[0];
            c = triPoints[2];
        } else {
            b = triPoints[2];
            a = triPoints[0];
            c = triPoints[1];
        }
        // A negative value means a and c are in the opposite winding; swapping them gives every
        // result the same orientation.
        if (crossProduct(a, b, c) < 0.0F) {
            ResultPoint temp = c;
            c = a;
            a = temp;
        }
        triPoints[0] = a;
        triPoints[1] = b;
        triPoints[2] = c;
    }

    public final boolean equals(Object other) {
        if (!(other instanceof ResultPoint)) {
            return false;
        }
        ResultPoint p = (ResultPoint) other;
        return this.x == p.x && this.y == p.y;
    }

    public static float distance(ResultPoint a, ResultPoint b) {
        return MathUtils.distance(a.x, a.y, b.x, b.y);
    }

    public final float getX() {
        return this.x;
    }

    public final float getY() {
        return this.y;
    }

    public final int hashCode() {
        return (Float.floatToIntBits(this.x) * 31) + Float.floatToIntBits(this.y);
    }

    public final String toString() {
        return "(" + this.x + ',' + this.y + ')';
    }
}
