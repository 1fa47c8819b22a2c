package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import static backend.BackendServer.bool;
import static backend.BackendServer.obj;
import static backend.BackendServer.str;

/** Mine screens: message counts, followed topics, withdraw options and income, bought posts, watch history. */
final class MineScreensRoutes {

  private MineScreensRoutes() {}

  static void register(BackendServer s) {
    s.on("/api/msg/noticeNum", p -> obj("noticeNum", s.filter("notices", n -> !bool(n, "read")).size(), "replyNum", 0));
    s.on("/api/community/topic/attentionList", p -> s.all("attentionTopics"));
    s.on("/api/withdraw/config", p -> obj("data", s.all("withdrawConfigs")));
    s.on("/api/user/income/list", p -> s.paged(s.all("incomes").stream(), p, 20));
    // time is "yyyy-MM" or empty: the purchases of that month, or all.
    s.on("/api/community/dynamic/buyList", p -> s.paged(s.all("postBuys").stream()
        .filter(b -> str(b, "createdAt").startsWith(str(p, "time"))), p, 20));
    // The watched videos, last watched first, each with its first cover as one path.
    s.on("/api/video/history/list", p -> s.paged(s.db.getAsJsonArray("watchHistory").asList().stream().map(id -> {
      JsonObject o = s.video(s.find("videos", "videoId", id.getAsString()));
      o.addProperty("coverImg", o.getAsJsonArray("coverImg").get(0).getAsString());
      return o;
    }), p, 20));
  }

  /** Playing a video puts it first in the watch history. */
  static void watched(BackendServer s, int videoId) {
    JsonArray history = s.db.getAsJsonArray("watchHistory");
    history.remove(new JsonPrimitive(videoId));
    JsonArray updated = new JsonArray();
    updated.add(videoId);
    updated.addAll(history);
    s.db.add("watchHistory", updated);
  }
}
