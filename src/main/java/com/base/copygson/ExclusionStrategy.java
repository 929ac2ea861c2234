/*
 * Two predicates deciding whether a given field or a whole class is skipped.
 */
package com.base.copygson;

public interface ExclusionStrategy {
  boolean shouldSkipField(FieldAttributes fieldAttributes);
  
  boolean shouldSkipClass(Class<?> clazz);
}
