/*
 * Zero-argument factory method that returns a value of type T when called.
 */
package com.base.copygson.internal;

public interface ObjectConstructor<T> {
  T construct();
}
