/*
 * Forwards every getter to ApiHost.instance, so these URLs always use ApiHost's current base URL,
 * including after setBaseUrl changes it.
 */
package com.androidx.lv.base.http;

/** The video and account URLs of the short-video screens, over {@link ApiHost}'s base URL. */
public class ApiConfig {

  /** The base URL; {@link ApiHost#setBaseUrl(String)} keeps it. */
  public static String host = ApiHost.baseUrl;

  public static ApiConfig instance = new ApiConfig();

  public String getUserAccountUrl() {
    return ApiHost.instance.getUserAccountUrl();
  }

  public String getVideoDownloadUrl(int videoId) {
    return ApiHost.instance.getVideoDownloadUrl(videoId);
  }

  public String getVideoBuyUrl() {
    return ApiHost.instance.getVideoBuyUrl();
  }

  public String getVideoCanWatchUrl(int videoId) {
    return ApiHost.instance.getVideoCanWatchUrl(videoId);
  }
}
