/*
 * Lets deserializers delegate converting a nested JsonElement into a given Type.
 */
package com.base.copygson;

import java.lang.reflect.Type;

public interface JsonDeserializationContext {
  <T> T deserialize(JsonElement json, Type type) throws JsonParseException;
}
