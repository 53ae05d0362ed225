package app.ads;

/**
 * Thrown when JSON cannot be turned into the requested type.
 */
public class JsonParseFailure extends RuntimeException {
    public JsonParseFailure(String message) {
        super(message);
    }
}
