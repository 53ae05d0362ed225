package app.ads;

/**
 * A marker object compared by identity; its name is what toString shows.
 */
public class NamedSentinel {
    private final String name;

    public NamedSentinel(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return '<' + name + '>';
    }
}
