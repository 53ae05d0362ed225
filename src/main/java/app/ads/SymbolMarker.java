package app.ads;

/**
 * A {@link NamedSentinel} under another name; its symbol is what toString shows.
 */
public final class SymbolMarker extends NamedSentinel {
    public SymbolMarker(String symbol) {
        super(symbol);
    }
}
