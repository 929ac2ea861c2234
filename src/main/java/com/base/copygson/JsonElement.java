package com.base.copygson;

/**
 * A parsed JSON value, as the serializer and deserializer interfaces name it.
 */
public abstract class JsonElement {
}
