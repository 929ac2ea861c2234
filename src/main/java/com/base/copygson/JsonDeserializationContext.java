package com.base.copygson;

import java.lang.reflect.Type;

public abstract interface JsonDeserializationContext
{
  /**
   * Lets a custom deserializer hand nested elements back to the full pipeline.
   */
  public abstract <T> T deserialize(JsonElement json, Type type) throws JsonParseException;
}
