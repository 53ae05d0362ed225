package app.ads;

/**
 * A marker object compared by identity; its symbol is what toString shows.
 */
public final class SymbolMarker {
    private final String symbol;

    public SymbolMarker(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return '<' + symbol + '>';
    }
}
