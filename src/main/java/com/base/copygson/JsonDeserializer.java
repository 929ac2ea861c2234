/*
 * Conversion hook from a JsonElement to T that may throw JsonParseException.
 */
package com.base.copygson;

import java.lang.reflect.Type;

public interface JsonDeserializer<T> {
  T deserialize(JsonElement json, Type type, JsonDeserializationContext context)
    throws JsonParseException;
}
