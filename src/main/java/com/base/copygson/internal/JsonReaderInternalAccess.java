/*
 * Exposes one mutable static INSTANCE through which callers reach an abstract hook that takes a
 * JsonReader.
 */
package com.base.copygson.internal;

import com.base.copygson.stream.JsonReader;

import java.io.IOException;

public abstract class JsonReaderInternalAccess {
  public static JsonReaderInternalAccess INSTANCE;
  
  public abstract void promoteNameToValue(JsonReader reader)
    throws IOException;
}
