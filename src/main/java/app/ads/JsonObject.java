/*
 * Holds a JSON object as string keys mapped to JsonValue members in an OrderedMap. The put helpers
 * wrap Java values in JsonPrimitiveValue, or in the shared JsonNullValue when they are null, and
 * all of them store through put. The typed getters cast the stored member. Equality and hash code
 * depend only on the member map.
 */
package app.ads;

import java.util.Map;
import java.util.Set;

public final class JsonObject extends JsonValue {
    private final OrderedMap<String, JsonValue> members = new OrderedMap<>();

    public Set<Map.Entry<String, JsonValue>> entrySet() {
        return this.members.entrySet();
    }

    public Set<String> keySet() {
        return this.members.keySet();
    }

    public int size() {
        return this.members.size();
    }

    /**
     * A Java null is never stored; it becomes JsonNullValue.INSTANCE. As a result, has reports a
     * member that was set to null as present.
     */
    public void put(String property, JsonValue value) {
        OrderedMap<String, JsonValue> map = this.members;
        if (value == null) {
            value = JsonNullValue.INSTANCE;
        }
        map.put(property, value);
    }

    public void putBoolean(String name, Boolean value) {
        put(name, value == null ? JsonNullValue.INSTANCE : new JsonPrimitiveValue(value));
    }

    public void putCharacter(String name, Character value) {
        put(name, value == null ? JsonNullValue.INSTANCE : new JsonPrimitiveValue(value));
    }

    public void putNumber(String name, Number value) {
        put(name, value == null ? JsonNullValue.INSTANCE : new JsonPrimitiveValue(value));
    }

    public void putString(String name, String value) {
        put(name, value == null ? JsonNullValue.INSTANCE : new JsonPrimitiveValue(value));
    }

    public JsonValue get(String memberName) {
        return this.members.get(memberName);
    }

    /**
     * The typed getters cast the stored member, so they throw ClassCastException when the member
     * has another type.
     */
    public JsonPrimitiveValue getJsonPrimitive(String memberName) {
        return (JsonPrimitiveValue) this.members.get(memberName);
    }

    public JsonArrayValue getJsonArray(String memberName) {
        return (JsonArrayValue) this.members.get(memberName);
    }

    public JsonObject getJsonObject(String memberName) {
        return (JsonObject) this.members.get(memberName);
    }

    public JsonValue remove(String property) {
        return this.members.remove(property);
    }

    /**
     * Checks whether the key exists, so it separates a missing member from one that holds a JSON
     * null.
     */
    public boolean has(String memberName) {
        return this.members.containsKey(memberName);
    }

    @Override
    public boolean equals(Object o) {
        return o == this || ((o instanceof JsonObject) && ((JsonObject) o).members.equals(this.members));
    }

    @Override
    public int hashCode() {
        return this.members.hashCode();
    }

    @Override
    public JsonObject deepCopy() {
        // Copies each value through its own deepCopy and adds the entries in entrySet order, so
        // nested objects and arrays are not shared with the source.
        JsonObject result = new JsonObject();
        for (Map.Entry<String, JsonValue> entry : this.members.entrySet()) {
            result.put(entry.getKey(), entry.getValue().deepCopy());
        }
        return result;
    }
}
