/*
 * Given a Gson instance and a TypeToken, supplies a TypeAdapter for that type.
 */
package com.base.copygson;

import com.base.copygson.reflect.TypeToken;

public interface TypeAdapterFactory {
  <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type);
}
