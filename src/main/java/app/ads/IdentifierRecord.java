package app.ads;

/**
 * A parsed identifier of a given kind, with a text for display.
 */
public abstract class IdentifierRecord {
    private final IdentifierType type;

    protected IdentifierRecord(IdentifierType type) {
        this.type = type;
    }

    public final IdentifierType getType() {
        return type;
    }

    public abstract String getDisplayResult();

    @Override
    public final String toString() {
        return getDisplayResult();
    }
}
