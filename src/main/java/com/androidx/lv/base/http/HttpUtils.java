/*
 * Offers only GET. Each request skips the cache and carries its callback's tag, so cancelTag with
 * that tag drops every pending request started with it.
 */
package com.androidx.lv.base.http;

import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;

/** Requests by URL, tagged with their callback's tag so that cancelTag drops them. */
public class HttpUtils {

  /**
   * The holder class loads only on the first use of INSTANCE, which gives one lazily built
   * instance without locking.
   */
  public static final class Holder {
    public static final HttpUtils INSTANCE = new HttpUtils();
  }

  public void cancelTag(String tag) {
    OkGo.getInstance().cancelTag(tag);
  }

  public <T> void get(String url, LvHttpCallback<T> callback) {
    OkGo.<T>get(url).tag(callback.getTag()).cacheMode(CacheMode.NO_CACHE).execute(callback);
  }
}
