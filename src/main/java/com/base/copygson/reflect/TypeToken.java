package com.base.copygson.reflect;

/**
 * A type, generic parameters included, as a TypeAdapterFactory is asked about it.
 */
public class TypeToken<T> {
}
