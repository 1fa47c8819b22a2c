/*
 * Drives BackendServer through the app's own request code (HttpUtils for GET, JsonParams with OkGo
 * for POST) and checks its paging, type filter, like state and gold and VIP gates. setUp starts
 * the server through Backend.start and zeroes gold and VIP, so each test begins as a guest with
 * nothing granted whatever earlier tests changed. The helpers turn the asynchronous callbacks into
 * plain return values by idling the looper until the reply lands. data() then parses the reply's
 * data field with Gson into whatever bean or JsonObject the assertion needs.
 */
package com.miveza.mh.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.androidx.lv.base.bean.UserInfo;
import com.androidx.lv.base.bean.VideoBean;
import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.HttpUtils;
import com.androidx.lv.base.http.JsonParams;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.miveza.mh.Backend;
import com.miveza.mh.bean.VideoListBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import backend.BackendServer;

/** The backend stand-in's rules, reached through the app's request code. */
@RunWith(RobolectricTestRunner.class)
public class BackendRulesTest {

  private BackendServer server;

  @Before
  public void setUp() {
    // The reset runs before every test because the gold and VIP state live in the server and would
    // otherwise carry over from an earlier test's setGold or setVip.
    server = Backend.start();
    server.setGold(0);
    server.setVip(0, "");
  }

  private static final Gson GSON = new Gson();

  /** GETs the URL through the app's HttpUtils and returns the reply, its data as JSON. */
  private static BaseRes<JsonElement> fetch(String url) {
    // The callback fires later on the looper, so the reply is handed over through an
    // AtomicReference and idleUntil keeps running tasks until it is set; only onLvSuccess is
    // overridden, so the wait ends only when that method is called.
    AtomicReference<BaseRes<JsonElement>> out = new AtomicReference<>();
    HttpUtils.Holder.INSTANCE.get(url, new LvHttpCallback<BaseRes<JsonElement>>() {
      @Override
      public void onLvSuccess(BaseRes<JsonElement> res) {
        out.set(res);
      }
    });
    Backend.idleUntil(() -> out.get() != null);
    return out.get();
  }

  private static <T> T data(String url, Class<T> type) {
    // Re-parses the raw JsonElement data into the requested type, so one fetch helper serves beans
    // and JsonObject alike.
    return GSON.fromJson(fetch(url).getData(), type);
  }

  /** POSTs the keys and values as the app does, through JsonParams and OkGo. */
  private static BaseRes<Object> post(String url, Object... keysAndValues) {
    // The pairs are put through the instance from getInstance, and the body sent is the static
    // JsonParams.json, as the app's own POSTs do.
    JsonParams params = JsonParams.getInstance();
    // Arguments alternate key and value, so ("videoId", 103) puts videoId=103; an odd count reads
    // past the end, and a non-String key fails the cast.
    for (int i = 0; i < keysAndValues.length; i += 2) {
      params.put((String) keysAndValues[i], keysAndValues[i + 1]);
    }
    AtomicReference<BaseRes<Object>> out = new AtomicReference<>();
    OkGo.<BaseRes<Object>>post(url).upJson(JsonParams.json).execute(new LvHttpCallback<BaseRes<Object>>() {
      @Override
      public void onLvSuccess(BaseRes<Object> res) {
        out.set(res);
      }
    });
    Backend.idleUntil(() -> out.get() != null);
    return out.get();
  }

  private static VideoListBean videos(String query) {
    return data(ApiHost.instance.getBaseUrl() + "/api/video/getVideosByCondition?" + query, VideoListBean.class);
  }

  @Test
  public void listsPageAndFilter() {
    // Two pages of size 2 must report the same total yet start with different videos, which shows
    // the page parameter offsets the list.
    VideoListBean first = videos("page=1&pageSize=2");
    VideoListBean second = videos("page=2&pageSize=2");
    assertEquals(2, first.getData().size());
    assertEquals(first.getTotal(), second.getTotal());
    assertNotEquals(first.getData().get(0).getVideoId(), second.getData().get(0).getVideoId());
    // pageSize=50 is large enough that the check covers the whole filtered list, and every
    // returned video must have type 1.
    VideoListBean vipOnly = videos("page=1&pageSize=50&videoType=1");
    assertFalse(vipOnly.getData().isEmpty());
    for (VideoBean video : vipOnly.getData()) {
      assertEquals(1, video.getVideoType());
    }
  }

  @Test
  public void likeChangesLaterReplies() {
    String info = ApiHost.instance.getMangaInfoUrl(401);
    // The current like state is read first and its opposite submitted, so the test holds whichever
    // state the server starts in.
    boolean liked = data(info, JsonObject.class).get("isLike").getAsBoolean();
    assertEquals(200, post(ApiHost.instance.getBaseUrl() + "/api/comics/like/submit", "comicsId", 401, "isLike", !liked).getCode());
    assertEquals(!liked, data(info, JsonObject.class).get("isLike").getAsBoolean());
  }

  @Test
  public void guestIsRefusedUntilTheTestGrantsGoldOrVip() {
    UserInfo user = data(ApiHost.instance.getUserInfoUrl(), UserInfo.class);
    assertFalse(user.isVIP());
    assertEquals(0, (int) user.getGold());

    // With gold zeroed in setUp, buying video 103 returns code 1019; after setGold(30) the same
    // request returns 200.
    assertEquals(1019, post(ApiHost.instance.getVideoBuyUrl(), "videoId", 103).getCode());
    server.setGold(30);
    assertEquals(200, post(ApiHost.instance.getVideoBuyUrl(), "videoId", 103).getCode());

    // Video 102 is not watchable for the guest until VIP level 1 is set with an expiry far in the
    // future.
    assertFalse(data(ApiHost.instance.getVideoCanWatchUrl(102), JsonObject.class).get("canWatch").getAsBoolean());
    server.setVip(1, "2999-01-01");
    assertTrue(data(ApiHost.instance.getVideoCanWatchUrl(102), JsonObject.class).get("canWatch").getAsBoolean());

    // Only checks that the vip pay request with type 1 does not answer 200.
    assertNotEquals(200, post(ApiHost.instance.getBaseUrl() + BackendServer.PAY + "vip", "type", 1).getCode());
  }
}
