/*
 * Maps a reflected Java field to the name string used for it.
 */
package com.base.copygson;

import java.lang.reflect.Field;

public interface FieldNamingStrategy {
  String translateName(Field field);
}
