/*
 * Holds an ordered list of JSON values. add stores JsonNullValue.INSTANCE in place of a null
 * element, so the list never holds null. Equality and hash follow the elements in order.
 */
package app.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * A JSON array of values.
 */
public final class JsonArrayValue extends JsonValue {
    private final List<JsonValue> elements = new ArrayList<>();

    public void add(JsonValue element) {
        elements.add(element == null ? JsonNullValue.INSTANCE : element);
    }

    @Override
    public JsonArrayValue deepCopy() {
        JsonArrayValue result = new JsonArrayValue();
        for (JsonValue element : elements) {
            // Each element is copied too, so nested arrays in the copy are separate from the
            // original's.
            result.add(element.deepCopy());
        }
        return result;
    }

    @Override
    public boolean equals(Object other) {
        return other == this || (other instanceof JsonArrayValue && ((JsonArrayValue) other).elements.equals(elements));
    }

    @Override
    public int hashCode() {
        return elements.hashCode();
    }
}
