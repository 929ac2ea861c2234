package com.base.copygson.stream;

/**
 * Reads JSON text token by token, as ToNumberStrategy and JsonReaderInternalAccess name it.
 */
public class JsonReader {
}
