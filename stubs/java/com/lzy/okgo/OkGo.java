/*
 * Stand-in for OkGo's entry point (com.lzy.okgo; the library is not served here): starts GET and POST
 * requests, owns the OkHttpClient they are sent with, and cancels in-flight calls by their tag.
 */
package com.lzy.okgo;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public final class OkGo {

  private static final OkGo INSTANCE = new OkGo();

  private OkHttpClient client;
  /** Calls sent and not yet delivered, with their request's tag. */
  private final Map<Call, Object> calls = new HashMap<>();

  private OkGo() {
  }

  public static OkGo getInstance() {
    return INSTANCE;
  }

  public static <T> GetRequest<T> get(String url) {
    return new GetRequest<>(url);
  }

  public static <T> PostRequest<T> post(String url) {
    return new PostRequest<>(url);
  }

  public synchronized OkHttpClient getOkHttpClient() {
    // This is a plain OkHttpClient with OkHttp's 10-second timeouts, where OkGo's own default
    // client sets 60-second timeouts.
    if (client == null) client = new OkHttpClient();
    return client;
  }

  public synchronized OkGo setOkHttpClient(OkHttpClient client) {
    this.client = client;
    return this;
  }

  /** Cancels every undelivered call made with this tag; their callbacks are not delivered. */
  public void cancelTag(Object tag) {
    if (tag == null) return;
    synchronized (calls) {
      for (Iterator<Map.Entry<Call, Object>> it = calls.entrySet().iterator(); it.hasNext(); ) {
        Map.Entry<Call, Object> e = it.next();
        if (tag.equals(e.getValue())) {
          e.getKey().cancel();
          it.remove();
        }
      }
    }
  }

  /** Used by the requests: a call for this request, kept under its tag until it is released. */
  public Call newCall(okhttp3.Request request, Object tag) {
    Call call = getOkHttpClient().newCall(request);
    synchronized (calls) {
      calls.put(call, tag);
    }
    return call;
  }

  /** Used by the requests before delivering: false when the call was cancelled by its tag. */
  public boolean release(Call call) {
    synchronized (calls) {
      if (!calls.containsKey(call)) return false;
      calls.remove(call);
      return true;
    }
  }
}
