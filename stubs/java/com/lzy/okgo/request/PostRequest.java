/*
 * Stand-in for OkGo's POST request (com.lzy.okgo; the library is not served here): the body is the
 * upJson text as application/json, or else the parameters as a form.
 */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import org.json.JSONObject;

import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PostRequest<T> extends Request<T, PostRequest<T>> {

  private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

  private String json;

  public PostRequest(String url) {
    super(url);
  }

  public PostRequest<T> upJson(String json) {
    this.json = json;
    return this;
  }

  public PostRequest<T> upJson(JSONObject json) {
    return upJson(json.toString());
  }

  @Override
  protected okhttp3.Request generateRequest() {
    RequestBody body;
    if (json != null) {
      body = RequestBody.create(JSON, json);
    } else {
      FormBody.Builder form = new FormBody.Builder();
      for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
        for (String v : e.getValue()) form.add(e.getKey(), v);
      }
      body = form.build();
    }
    return new okhttp3.Request.Builder().url(url).post(body).build();
  }
}
