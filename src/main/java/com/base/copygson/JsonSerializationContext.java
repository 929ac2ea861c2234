package com.base.copygson;

import java.lang.reflect.Type;

public abstract interface JsonSerializationContext
{
  public abstract JsonElement serialize(Object obj);
  
  /**
   * Pass type to keep generic details that obj.getClass() loses, such as List<String>.
   */
  public abstract JsonElement serialize(Object obj, Type type);
}
