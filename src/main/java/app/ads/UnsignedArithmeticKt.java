package app.ads;

import app.ads.eg3;
import app.ads.gl0;
import app.ads.n83;
import app.ads.rz0;
import app.ads.sv2;

/**
 * Each private helper passes its two operands, in order, to n83 and returns that result unchanged.
 */
public final class UnsignedArithmeticKt {

    @eg3(markerClass = gl0.class)
    @rz0
    @sv2(version = "1.5")
    private static final int addUInt(int a, int b) {
        return n83.b(a, b);
    }

    @eg3(markerClass = gl0.class)
    @rz0
    @sv2(version = "1.5")
    private static final long addULong(long a, long b) {
        return n83.j(a, b);
    }

    @eg3(markerClass = gl0.class)
    @rz0
    @sv2(version = "1.5")
    private static final int divideUInt(int a, int b) {
        return n83.n(a, b);
    }

    @eg3(markerClass = gl0.class)
    @rz0
    @sv2(version = "1.5")
    private static final long divideULong(long a, long b) {
        return n83.v(a, b);
    }
}
