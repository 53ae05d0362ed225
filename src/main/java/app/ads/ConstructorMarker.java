package app.ads;

/**
 * Parameter type that sets apart a synthetic constructor; only null is ever passed.
 */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
