/*
 * getInstance swaps in a fresh static JSONObject, and put writes into that shared object rather
 * than into the instance. A body must therefore be read from json before the next getInstance
 * call, or it is lost.
 */
package com.androidx.lv.base.http;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A request's JSON body. Each {@link #getInstance()} starts a new body, {@link #put} writes into
 * it, and the caller then reads it from the static field {@link #json}.
 */
public class JsonParams {

  public static JSONObject json;

  static {
    reset();
  }

  private static void reset() {
    json = new JSONObject();
  }

  public static JsonParams getInstance() {
    reset();
    return new JsonParams();
  }

  public JsonParams put(String key, Object value) {
    try {
      json.put(key, value);
    } catch (JSONException e) {
      // A JSONException, such as one from a null key or a NaN number, is rethrown as an unchecked
      // IllegalArgumentException.
      throw new IllegalArgumentException(e);
    }
    return this;
  }
}
