/*
 * OkGo calls convertResponse on its worker thread to turn the body into T, then calls onSuccess or
 * onError. Both end in onLvSuccess, so a subclass handles success and failure in one method by
 * checking the BaseRes code.
 */
package com.androidx.lv.base.http.callback;

import android.content.Context;

import com.androidx.lv.base.http.BaseRes;
import com.google.gson.Gson;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A request's callback: the reply body is parsed with Gson to the type argument (a BaseRes of the
 * data's type) and handed to onLvSuccess on the main thread. A failed request (no connection, an
 * HTTP error, a body that doesn't parse) arrives there too, as a BaseRes with the error code (the
 * HTTP status, or -1 without one) and a message.
 */
public abstract class LvHttpCallback<T> extends AbsCallback<T> {

  /**
   * One Gson instance is shared by all callbacks, which works because Gson is safe to use from
   * several threads.
   */
  private static final Gson GSON = new Gson();

  private final String tag;

  public LvHttpCallback() {
    // No tag: requests made with this callback carry a null tag.
    this(null, null);
  }

  public LvHttpCallback(String tag) {
    this(tag, null);
  }

  /** The context is not kept: replies check their screen's binding instead. */
  public LvHttpCallback(String tag, Context context) {
    this.tag = tag;
  }

  /** The tag its request carries, by which the request is cancelled. */
  public String getTag() {
    return tag;
  }

  public abstract void onLvSuccess(T t);

  @Override
  public T convertResponse(okhttp3.Response response) throws Throwable {
    // The body is read as one string. replyType supplies the full generic type, so for
    // SysClassifyListCallback Gson builds BaseRes<List<ClassifyBean>> with real ClassifyBean
    // items.
    return GSON.fromJson(response.body().string(), replyType());
  }

  @Override
  public void onSuccess(Response<T> response) {
    onLvSuccess(response.body());
  }

  @Override
  @SuppressWarnings("unchecked")
  public void onError(Response<T> response) {
    Throwable error = response.getException();
    // Falls back to a fixed message when there is no exception or it has no message.
    String msg = error != null && error.getMessage() != null ? error.getMessage() : "网络异常";
    // The subclass receives a BaseRes with null data and a non-200 code, so checks like code !=
    // 200 in the callbacks turn it away.
    onLvSuccess((T) new BaseRes<>(response.code(), msg));
  }

  /** The type argument given to LvHttpCallback by the subclass, or BaseRes for a raw one. */
  private Type replyType() {
    // Walks up from the runtime class until the direct subclass of LvHttpCallback, so a subclass
    // of a subclass still finds the type argument. For DeductTypeCallback, the generic superclass
    // is LvHttpCallback<BaseRes<JsonObject>>, which gives BaseRes<JsonObject>.
    for (Class<?> c = getClass(); c != LvHttpCallback.class; c = c.getSuperclass()) {
      Type type = c.getGenericSuperclass();
      if (type instanceof ParameterizedType
          && ((ParameterizedType) type).getRawType() == LvHttpCallback.class) {
        return ((ParameterizedType) type).getActualTypeArguments()[0];
      }
    }
    // A raw subclass has no type argument to find. Gson then parses plain BaseRes, and data takes
    // Gson's default types, such as maps for objects.
    return BaseRes.class;
  }
}
