package app.ads;

import app.ads.sv2;

/**
 * Empty static methods tagged with sv2 "1.1". Calling any of them has no effect.
 */
public final class PlaceholderApisKt {


    @sv2(version = "1.1")
    public static void firstPlaceholder() {
    }


    @sv2(version = "1.1")
    public static void secondPlaceholder() {
    }


    @sv2(version = "1.1")
    public static void thirdPlaceholder() {
    }


    @sv2(version = "1.1")
    public static void fourthPlaceholder() {
    }


    @sv2(version = "1.1")
    public static void fifthPlaceholder() {
    }


    @sv2(version = "1.1")
    public static void sixthPlaceholder() {
    }
}
