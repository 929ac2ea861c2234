/*
 * Reads one value from a JsonReader and returns it as a Number, possibly throwing IOException.
 */
package com.base.copygson;

import com.base.copygson.stream.JsonReader;

import java.io.IOException;

public interface ToNumberStrategy {
  Number readNumber(JsonReader reader) throws IOException;
}
