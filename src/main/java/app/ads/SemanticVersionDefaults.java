package app.ads;

/**
 * The version a {@link SemanticVersion} starts at.
 */
public final class SemanticVersionDefaults {
    private SemanticVersionDefaults() {
    }

    public static SemanticVersion defaultVersion() {
        return new SemanticVersion(1, 0, 0);
    }
}
