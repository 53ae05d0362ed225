package app.ads;

import app.ads.SinceKotlin;

/**
 * Empty static methods tagged with SinceKotlin "1.1". Calling any of them has no effect.
 */
public final class PlaceholderApisKt {


    @SinceKotlin(version = "1.1")
    public static void firstPlaceholder() {
    }


    @SinceKotlin(version = "1.1")
    public static void secondPlaceholder() {
    }


    @SinceKotlin(version = "1.1")
    public static void thirdPlaceholder() {
    }


    @SinceKotlin(version = "1.1")
    public static void fourthPlaceholder() {
    }


    @SinceKotlin(version = "1.1")
    public static void fifthPlaceholder() {
    }


    @SinceKotlin(version = "1.1")
    public static void sixthPlaceholder() {
    }
}
