/*
 * Builds each endpoint URL by appending a fixed path, plus any query or id, to the static baseUrl.
 * The base is read from the system property when the class loads and can be replaced later. Each
 * getter reads baseUrl at call time, so URLs built after a change use the new base.
 */
package com.androidx.lv.base.http;

/**
 * The backend's base URL and the paths behind its getters. The base URL is a setting: the system
 * property {@link #PROPERTY}, or {@link #setBaseUrl(String)}; the backend stand-in serves the same
 * paths.
 */
public class ApiHost {

  public static final String PROPERTY = "mh.api.host";

  public static final String USER_INFO = "/api/user/info";
  public static final String USER_ACCOUNT = "/api/user/account";
  public static final String GAME_DETAIL = "/api/adultgame/detail";
  public static final String CLASSIFY_LIST = "/api/community/classify/list";
  public static final String TOPIC_LIST = "/api/community/topic/list";
  public static final String EXCHANGE = "/api/signIn/exchange";
  public static final String SIGN_INFO = "/api/signIn/info";
  public static final String MANGA_INFO = "/api/comics/info";
  public static final String MANGA_RECOMMEND = "/api/comics/recommend";
  public static final String VIDEO_LIST = "/api/video/list";
  public static final String CLICK_REPORT = "/api/sys/click/report";
  public static final String VIDEO_DOWNLOAD = "/api/video/download";
  public static final String VIDEO_BUY = "/api/video/buy";
  public static final String VIDEO_CAN_WATCH = "/api/video/canWatch";
  public static final String PLAY = "/api/m3u8/play";
  public static final String SYS_CONFIG = "/api/sys/config";

  /**
   * Instance getters only read the static baseUrl, so every ApiHost object builds the same URLs.
   */
  public static ApiHost instance = new ApiHost();

  /** The base URL, without a trailing slash. */
  public static String baseUrl;

  static {
    // Runs once, when ApiHost is first loaded. Because setBaseUrl also writes ApiConfig.host, both
    // hold the same base from the start.
    setBaseUrl(System.getProperty(PROPERTY, ""));
  }

  /**
   * synchronized, so two callers cannot interleave their writes to baseUrl and ApiConfig.host; the
   * getters read without the lock. A null url throws at endsWith.
   */
  public static synchronized void setBaseUrl(String url) {
    // Only one trailing slash is removed: "x/" becomes "x", but "x//" becomes "x/", which then
    // joins as "x//api/...".
    String base = url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    baseUrl = base;
    ApiConfig.host = base;
  }

  public String getBaseUrl() {
    return baseUrl;
  }

  public String getClickReportUrl() {
    return baseUrl + CLICK_REPORT;
  }

  public String getUserInfoUrl() {
    return baseUrl + USER_INFO;
  }

  public String getUserAccountUrl() {
    return baseUrl + USER_ACCOUNT;
  }

  public String getGameDetailUrl(int gameId) {
    // The id goes into the query as gameId, so 7 gives base + "/api/adultgame/detail?gameId=7".
    return baseUrl + GAME_DETAIL + "?gameId=" + gameId;
  }

  public String getClassifyListUrl() {
    return baseUrl + CLASSIFY_LIST;
  }

  public String getTopicListUrl() {
    return baseUrl + TOPIC_LIST;
  }

  public String getExchangeUrl() {
    return baseUrl + EXCHANGE;
  }

  public String getSignInfoUrl() {
    return baseUrl + SIGN_INFO;
  }

  public String getMangaInfoUrl(int mangaId) {
    // The query key is comicsId, so getMangaInfoUrl(5) gives base + "/api/comics/info?comicsId=5".
    return baseUrl + MANGA_INFO + "?comicsId=" + mangaId;
  }

  public String getMangaRecommendUrl(int comicsId) {
    return baseUrl + MANGA_RECOMMEND + "?comicsId=" + comicsId;
  }

  public String getVideoListUrl(int page, int categoryId, int type) {
    // Page size is fixed at 20. For example, getVideoListUrl(2, 9, 1) gives base +
    // "/api/video/list?pageSize=20&page=2&categoryId=9&type=1".
    return baseUrl + VIDEO_LIST + "?pageSize=20&page=" + page + "&categoryId=" + categoryId + "&type=" + type;
  }

  public String getVideoDownloadUrl(int videoId) {
    return baseUrl + VIDEO_DOWNLOAD + "?videoId=" + videoId;
  }

  public String getVideoBuyUrl() {
    return baseUrl + VIDEO_BUY;
  }

  public String getVideoCanWatchUrl(int videoId) {
    return baseUrl + VIDEO_CAN_WATCH + "?videoId=" + videoId;
  }

  public String getConfigUrl() {
    return baseUrl + SYS_CONFIG;
  }

  public String getPlayUrl(int videoId) {
    // The id is a path segment with an .m3u8 suffix, so 42 gives base + "/api/m3u8/play/42.m3u8".
    return baseUrl + PLAY + "/" + videoId + ".m3u8";
  }
}
