package com.base.copygson;

import java.lang.reflect.Type;

public abstract interface JsonDeserializer<T>
{
  /**
   * Throw JsonParseException when json does not fit type.
   */
  public abstract T deserialize(JsonElement json, Type type, JsonDeserializationContext context)
    throws JsonParseException;
}
