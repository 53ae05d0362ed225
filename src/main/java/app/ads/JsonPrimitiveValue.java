package app.ads;

/**
 * A JSON boolean, number or string. A character is kept as a one-character string. It cannot
 * change, so a deep copy is the value itself.
 */
public final class JsonPrimitiveValue extends JsonValue {
    private final Object value;

    public JsonPrimitiveValue(Boolean bool) {
        this.value = checkNotNull(bool);
    }

    public JsonPrimitiveValue(Number number) {
        this.value = checkNotNull(number);
    }

    public JsonPrimitiveValue(String string) {
        this.value = checkNotNull(string);
    }

    public JsonPrimitiveValue(Character c) {
        this.value = checkNotNull(c).toString();
    }

    private static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    @Override
    public JsonPrimitiveValue deepCopy() {
        return this;
    }

    @Override
    public boolean equals(Object other) {
        return other == this || (other instanceof JsonPrimitiveValue && value.equals(((JsonPrimitiveValue) other).value));
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
