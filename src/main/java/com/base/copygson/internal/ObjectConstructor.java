package com.base.copygson.internal;

public abstract interface ObjectConstructor<T>
{
  /**
   * Builds an instance that deserialization then fills.
   */
  public abstract T construct();
}
