/*
 * Produces an object of generic type T for a requested reflected Type.
 */
package com.base.copygson;

import java.lang.reflect.Type;

public interface InstanceCreator<T> {
  T createInstance(Type type);
}
