package com.base.copygson;

import java.lang.reflect.Type;

public abstract interface JsonSerializer<T>
{
  /**
   * typeOfSrc can carry generic parameters that src.getClass() does not.
   */
  public abstract JsonElement serialize(T src, Type typeOfSrc, JsonSerializationContext context);
}
