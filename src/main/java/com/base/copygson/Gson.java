package com.base.copygson;

/**
 * The project's Gson entry point; the work is handed to the real Gson library.
 */
public final class Gson {

  private final com.google.gson.Gson gson = new com.google.gson.Gson();

  /**
   * Fills a new classOfT from the JSON text, field by field under the same names.
   */
  public <T> T fromJson(String json, Class<T> classOfT) {
    return gson.fromJson(json, classOfT);
  }

  /**
   * Writes src's fields as JSON text, leaving out null fields.
   */
  public String toJson(Object src) {
    return gson.toJson(src);
  }
}
