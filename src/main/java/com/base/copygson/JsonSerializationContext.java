/*
 * Serializes an object to a JsonElement, optionally guided by an explicit Type.
 */
package com.base.copygson;

import java.lang.reflect.Type;

public interface JsonSerializationContext {
  JsonElement serialize(Object obj);
  
  JsonElement serialize(Object obj, Type type);
}
