/*
 * Holds the one JSON null. deepCopy returns the same instance, and every JsonNullValue compares
 * equal and shares one class-based hash.
 */
package app.ads;

/**
 * The JSON null. There is one instance.
 */
public final class JsonNullValue extends JsonValue {
    public static final JsonNullValue INSTANCE = new JsonNullValue();

    private JsonNullValue() {
    }

    @Override
    public JsonNullValue deepCopy() {
        return INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JsonNullValue;
    }

    @Override
    public int hashCode() {
        return JsonNullValue.class.hashCode();
    }
}
