/*
 * Conversion hook that turns a source value of type T into a JsonElement.
 */
package com.base.copygson;

import java.lang.reflect.Type;

public interface JsonSerializer<T> {
  JsonElement serialize(T src, Type typeOfSrc, JsonSerializationContext context);
}
