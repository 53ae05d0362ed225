/*
 * Fifteen static methods with empty bodies, each tagged with a SinceKotlin version: alpha and
 * epsilon carry 1.3, and all the others carry 1.1. Calling any of them has no effect; only the
 * annotation differs from one method to the next.
 */
package app.ads;

public final class VersionMarkersKt {
    @SinceKotlin(version = "1.3")
    public static void alpha() {
    }

    @SinceKotlin(version = "1.1")
    public static void beta() {
    }

    @SinceKotlin(version = "1.1")
    public static void gamma() {
    }

    @SinceKotlin(version = "1.1")
    public static void delta() {
    }

    @SinceKotlin(version = "1.3")
    public static void epsilon() {
    }

    @SinceKotlin(version = "1.1")
    public static void zeta() {
    }

    @SinceKotlin(version = "1.1")
    public static void eta() {
    }

    @SinceKotlin(version = "1.1")
    public static void theta() {
    }

    @SinceKotlin(version = "1.1")
    public static void iota() {
    }

    @SinceKotlin(version = "1.1")
    public static void kappa() {
    }

    @SinceKotlin(version = "1.1")
    public static void lambda() {
    }

    @SinceKotlin(version = "1.1")
    public static void mu() {
    }

    @SinceKotlin(version = "1.1")
    public static void nu() {
    }

    @SinceKotlin(version = "1.1")
    public static void xi() {
    }

    @SinceKotlin(version = "1.1")
    public static void omicron() {
    }
}
