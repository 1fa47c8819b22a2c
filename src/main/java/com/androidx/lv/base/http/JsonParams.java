package com.androidx.lv.base.http;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A request's JSON body. Each factory call starts a new body, {@link #put} writes into it, and the
 * caller then reads it from the static field under the name it uses ({@link #params},
 * {@link #json}, {@link #body}, {@link #requestJson}: one object). The nested classes are the same
 * builder under the names their callers import.
 */
public class JsonParams {

  public static JSONObject params;
  public static JSONObject json;
  public static JSONObject body;
  public static JSONObject requestJson;

  static {
    reset();
  }

  protected static void reset() {
    params = json = body = requestJson = new JSONObject();
  }

  public static JsonParams getInstance() {
    reset();
    return new JsonParams();
  }

  public JsonParams put(String key, Object value) {
    try {
      params.put(key, value);
    } catch (JSONException e) {
      throw new IllegalArgumentException(e);
    }
    return this;
  }

  public static class CommonParams extends JsonParams {}

  public static class JsonParamsBuilder extends JsonParams {}

  public static class RequestParams extends JsonParams {

    public static RequestParams getInstance() {
      reset();
      return new RequestParams();
    }
  }

  public static class ApiParams extends JsonParams {

    public static ApiParams create() {
      reset();
      return new ApiParams();
    }
  }

  public static class HttpParams extends JsonParams {

    public static HttpParams getInstance() {
      return create();
    }

    public static HttpParams create() {
      reset();
      return new HttpParams();
    }
  }
}
