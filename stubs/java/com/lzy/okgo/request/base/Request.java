/*
 * Stand-in for OkGo's base request (com.lzy.okgo; the library is not served here): collects the tag,
 * cache key and mode and the parameters, and sends the request through OkGo's OkHttpClient
 * asynchronously, delivering to the callback on the main looper unless its tag was cancelled.
 */
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;

/**
 * cacheKey and cacheMode are stored but never read here, so every request goes to the network
 * whatever the mode, unlike OkGo, whose cache modes can also answer from its cache or fill it.
 */
public abstract class Request<T, R extends Request> {

  protected final String url;
  protected Object tag;
  protected String cacheKey;
  protected CacheMode cacheMode = CacheMode.NO_CACHE;
  protected final HttpParams params = new HttpParams();

  public Request(String url) {
    this.url = url;
  }

  @SuppressWarnings("unchecked")
  private R self() {
    return (R) this;
  }

  public R tag(Object tag) {
    this.tag = tag;
    return self();
  }

  public R cacheKey(String cacheKey) {
    this.cacheKey = cacheKey;
    return self();
  }

  public R cacheMode(CacheMode cacheMode) {
    this.cacheMode = cacheMode;
    return self();
  }

  public R params(HttpParams more) {
    for (Map.Entry<String, List<String>> e : more.urlParamsMap.entrySet()) {
      List<String> values = params.urlParamsMap.get(e.getKey());
      if (values == null) params.urlParamsMap.put(e.getKey(), values = new ArrayList<>());
      values.addAll(e.getValue());
    }
    return self();
  }

  /** The OkHttp request to send; throws when the URL is no http(s) URL. */
  protected abstract okhttp3.Request generateRequest();

  public void execute(final AbsCallback<T> callback) {
    Runnable start = () -> {
      callback.onStart(this);
      final Call call;
      try {
        call = OkGo.getInstance().newCall(generateRequest(), tag);
      } catch (RuntimeException e) {
        post(() -> deliver(callback, Response.<T>error(null, e, null)));
        return;
      }
      call.enqueue(new Callback() {
        @Override
        public void onFailure(Call c, IOException e) {
          post(c, callback, Response.<T>error(null, e, null));
        }

        @Override
        public void onResponse(Call c, okhttp3.Response raw) {
          T body = null;
          Throwable error = raw.isSuccessful() ? null : new IOException("HTTP " + raw.code() + " " + raw.message());
          try {
            body = callback.convertResponse(raw);
          } catch (Throwable t) {
            if (error == null) error = t;
          } finally {
            raw.close();
          }
          post(c, callback, error == null ? Response.success(body, raw) : Response.error(body, error, raw));
        }
      });
    };
    if (Looper.myLooper() == Looper.getMainLooper()) start.run();
    else post(start);
  }

  private static void post(Runnable r) {
    new Handler(Looper.getMainLooper()).post(r);
  }

  private static <T> void post(Call call, AbsCallback<T> callback, Response<T> response) {
    post(() -> {
      if (OkGo.getInstance().release(call)) deliver(callback, response);
    });
  }

  private static <T> void deliver(AbsCallback<T> callback, Response<T> response) {
    if (response.isSuccessful()) callback.onSuccess(response);
    else callback.onError(response);
    callback.onFinish();
  }
}
