/*
 * Turns a parsed JSON value into the requested type, throwing JsonParseFailure.
 */
package app.ads;

import java.lang.reflect.Type;

public interface Deserializer<T> {
  T deserialize(JsonValue json, Type typeOfT, DeserializationContext context)
      throws JsonParseFailure;
}
