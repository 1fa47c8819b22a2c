package base.net.url;

import com.androidx.lv.base.http.ApiHost;

/** The play-list URL of a video. */
public class HttpUrl {

  public static String getPlayUrl(int videoId) {
    return ApiHost.instance.getPlayUrl(videoId);
  }
}
