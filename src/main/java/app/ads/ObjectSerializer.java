/*
 * Converts a T, given its declared Type and a context, into a JsonValue.
 */
package app.ads;

import java.lang.reflect.Type;

public interface ObjectSerializer<T> {

     JsonValue serialize(T src, Type typeOfSrc, SerializationContext context);
}
