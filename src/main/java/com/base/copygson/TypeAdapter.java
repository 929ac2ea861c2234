package com.base.copygson;

/**
 * Converts one type to and from JSON; a TypeAdapterFactory hands these out.
 */
public abstract class TypeAdapter<T> {
}
