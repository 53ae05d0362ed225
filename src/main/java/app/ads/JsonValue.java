package app.ads;

/**
 * A JSON value: an object, an array, a primitive or null.
 */
public abstract class JsonValue {

    /** A copy that shares no mutable state with this value. */
    public abstract JsonValue deepCopy();
}
