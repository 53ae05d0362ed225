package app.ads;

/**
 * Empty marker methods; calling any of them does nothing.
 */
public final class VersionMarkersKt {
    /**
     * Marked 1.3, like epsilon. All the others are marked 1.1.
     */
    @SinceVersion(version = "1.3")
    public static void alpha() {
    }

    @SinceVersion(version = "1.1")
    public static void beta() {
    }

    @SinceVersion(version = "1.1")
    public static void gamma() {
    }

    @SinceVersion(version = "1.1")
    public static void delta() {
    }

    @SinceVersion(version = "1.3")
    public static void epsilon() {
    }

    @SinceVersion(version = "1.1")
    public static void zeta() {
    }

    @SinceVersion(version = "1.1")
    public static void eta() {
    }

    @SinceVersion(version = "1.1")
    public static void theta() {
    }

    @SinceVersion(version = "1.1")
    public static void iota() {
    }

    @SinceVersion(version = "1.1")
    public static void kappa() {
    }

    @SinceVersion(version = "1.1")
    public static void lambda() {
    }

    @SinceVersion(version = "1.1")
    public static void mu() {
    }

    @SinceVersion(version = "1.1")
    public static void nu() {
    }

    @SinceVersion(version = "1.1")
    public static void xi() {
    }

    @SinceVersion(version = "1.1")
    public static void omicron() {
    }
}
