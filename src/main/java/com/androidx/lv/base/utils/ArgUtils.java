/*
 * Helpers the screens call for small repeated steps. Most append to a StringBuilder the caller
 * passes in and return it or its text, so anything already in the builder ends up in the result. A
 * null String appended to a builder becomes the text null.
 */
package com.androidx.lv.base.utils;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.androidx.lv.base.bean.AdInfoBean;
import com.androidx.lv.base.bean.VideoBean;
import com.androidx.lv.base.http.ApiConfig;
import com.androidx.lv.base.http.ApiHost;
import com.lzy.okgo.request.base.Request;

import java.util.List;

/**
 * Small shared steps of the screens: URL joins, request cache keys, string building, inflating,
 * layout managers, cover heights, argument bundles, opening a video, ad items and text setters.
 */
public class ArgUtils {

  // URL joins: the base URL of an ApiHost, an ApiConfig or a String, then the path.

  public static String buildUrl(Object host, StringBuilder sb, String path) {
    // An ApiConfig object contributes the static ApiConfig.host rather than anything of its own;
    // any other host, even null, is turned into text.
    String base = host instanceof ApiHost ? ((ApiHost) host).getBaseUrl()
        : host instanceof ApiConfig ? ApiConfig.host : String.valueOf(host);
    // Appends to whatever sb already holds, so pass an empty builder to get just the URL.
    return sb.append(base).append(path).toString();
  }

  /** Base URL, path, page and the next key: the start of a paged query. */
  public static StringBuilder appendVideoUrl(Object host, StringBuilder sb, String path, int page, String next) {
    buildUrl(host, sb, path);
    // Returns the builder, not a String, so more parameters can follow: with path "list?page=",
    // page 2 and next "&size=", it ends in "list?page=2&size=".
    return sb.append(page).append(next);
  }

  public static String appendParams(StringBuilder sb, int value, String next, int nextValue) {
    return sb.append(value).append(next).append(nextValue).toString();
  }

  // Cache keys: the request's cache key is the prefix (URL and separator) and the body.

  public static <R extends Request> R withCacheKey(Object data, CharSequence prefix, R request) {
    // A null prefix or null data becomes the text null in the key. Returning the same request
    // allows chaining and keeps its own type.
    request.cacheKey(String.valueOf(prefix) + data);
    return request;
  }

  public static <R extends Request> R applyCacheKey(String url, String sep, String data, R request) {
    return withCacheKey(data, url + sep, request);
  }

  // Strings.

  public static StringBuilder appendSuffix(String first, String second) {
    return new StringBuilder().append(first).append(second);
  }

  public static StringBuilder newBuilder(String first) {
    return new StringBuilder().append(first);
  }

  public static String concat(String first, String second) {
    return appendSuffix(first, second).toString();
  }

  public static String concatInt(String first, int second) {
    return newBuilder(first).append(second).toString();
  }

  public static String concatInt(int first, String second) {
    return new StringBuilder().append(first).append(second).toString();
  }

  public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attach) {
    // Inflates with the parent's context into root; when attach is true the returned view is root,
    // otherwise it is the new view.
    return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attach);
  }

  // Layout managers.

  public static void setStaggeredGrid(int spanCount, int orientation, RecyclerView recyclerView) {
    recyclerView.setLayoutManager(new StaggeredGridLayoutManager(spanCount, orientation));
  }

  // Cover heights: a column's width (window less the margins, shared by the columns) at h:w.

  public static int calcHeight(int marginDp, int windowWidth, int columns, int height, int width) {
    // The integer math runs left to right and truncates at each step. With windowWidth 1080, a
    // margin that dp2px turns into 30 px, 2 columns, height 9 and width 16: (1080 - 30) / 2 = 525,
    // then 525 * 9 / 16 = 295.
    return (windowWidth - UiUtils.dp2px(marginDp)) / columns * height / width;
  }

  // Argument bundles.

  public static Bundle bundleOf(String key, int value, String key2, int value2) {
    Bundle bundle = intBundle(key, value);
    // If key2 equals key, it overwrites the first value.
    bundle.putInt(key2, value2);
    return bundle;
  }

  public static Bundle intBundle(String key, int value) {
    Bundle bundle = new Bundle();
    bundle.putInt(key, value);
    return bundle;
  }

  // Opening a video: the id goes into the intent, then the view's context starts the other one
  // (the callers pass the same intent twice).

  public static void putVideoIdAndStart(VideoBean bean, Intent intent, String key, View view, Intent start) {
    intent.putExtra(key, bean.getVideoId());
    view.getContext().startActivity(start);
  }

  // Ad items of the video lists.

  public static VideoBean createAdVideo(int adType, boolean ad) {
    return new VideoBean(adType, ad);
  }

  /** The ad joins the list, the list becomes the bean's banner list and the ad its ad info. */
  public static void bindAdInfo(AdInfoBean ad, List<AdInfoBean> list, VideoBean bean, List<AdInfoBean> bannerList, AdInfoBean adInfo) {
    list.add(ad);
    bean.setAdBannerList(bannerList);
    bean.setAdInfoBean(adInfo);
  }

  // Stored values: the value under the key goes into the builder.

  public static StringBuilder appendSpValue(String key, StringBuilder sb) {
    // getString yields "" when nothing is stored, so a missing value appends nothing.
    return sb.append(SpUtils.getInstance().getString(key));
  }

  /** Appends the stored value under the key and returns the bean's cover path at the index. */
  public static String appendDomainCover(String key, StringBuilder sb, VideoBean bean, int index) {
    appendSpValue(key, sb);
    // Throws IndexOutOfBoundsException when index is not below the cover list's size. The stored
    // value is left in sb for the caller to join with the returned path.
    return bean.getCoverImg().get(index);
  }

  // Text setters.

  /** The play time, in units of the given milliseconds, as a clock time. */
  public static void setDurationText(VideoBean bean, long unitMillis, TextView textView) {
    // Example: a playTime of 125 with unitMillis 1000 is 125000 ms and shows as "02:05".
    textView.setText(TimeUtils.stringForTime(bean.getPlayTime() * unitMillis));
  }

  public static void setWatchNumText(VideoBean bean, StringBuilder sb, String suffix, TextView textView) {
    // sb may already hold a prefix; the formatted count and the suffix go after it.
    textView.setText(sb.append(UiUtils.num2str(bean.getFakeWatchNum())).append(suffix).toString());
  }

  public static void setAppendedText(StringBuilder sb, int number, String suffix, TextView textView) {
    textView.setText(sb.append(number).append(suffix).toString());
  }

  public static void setText(String text, String suffix, TextView textView) {
    textView.setText(concat(text, suffix));
  }

  /** -1 when the stored user is a VIP (who may download games), 0 otherwise. */
  public static int getUserStatus() {
    // getUserInfo never returns null, because it falls back to a guest, so no null check is needed
    // here.
    return SpUtils.getInstance().getUserInfo().isVIP() ? -1 : 0;
  }
}
