package com.base.copygson;

/**
 * Thrown when JSON text does not fit the type it is read into.
 */
public class JsonParseException extends RuntimeException {
}
