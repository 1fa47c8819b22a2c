package backend;

import static backend.BackendServer.bool;
import static backend.BackendServer.ifFound;
import static backend.BackendServer.num;
import static backend.BackendServer.obj;
import static backend.BackendServer.str;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

/**
 * Routes of the video area: a video's details, the download count, likes, follows, a blogger's
 * home, videos and fans. The download count is the user's own (points exchange adds to it); a VIP
 * has VIP_DOWNLOADS more. Asking for it is how a download starts: when the app goes on to download
 * (a count left, and not a paid video the user can't watch), one is used and the count before it is
 * returned.
 */
final class VideoRoutes {
  static final int VIP_DOWNLOADS = 10;

  private VideoRoutes() {}

  static void register(BackendServer s) {
    s.on("/api/video/info", p -> ifFound(s.find("videos", "videoId", str(p, "videoId")), "视频", s::video));
    s.on("/api/video/downloadNum", p -> ifFound(s.find("videos", "videoId", str(p, "videoId")), "视频",
        v -> {
          int left = Math.max(0, num(s.user, "downloadNum") + (s.vip() ? VIP_DOWNLOADS : 0) - num(s.user, "downloadsUsed"));
          if (left > 0 && (num(v, "videoType") != 2 || s.canWatch(v))) s.user.addProperty("downloadsUsed", num(s.user, "downloadsUsed") + 1);
          return obj("downloadNum", left);
        }));
    s.on("/api/video/like", p -> ifFound(s.find("videos", "videoId", str(p, "videoId")), "视频", v -> {
      BackendServer.toggle(s.likedVideos, num(v, "videoId"), bool(p, "isLike"));
      JsonObject o = s.video(v);
      return obj("videoId", num(v, "videoId"), "like", o.get("like"), "fakeLikes", o.get("fakeLikes"));
    }));
    s.on("/api/user/attention/change", p -> ifFound(s.find("bloggers", "userId", str(p, "userId")), "博主",
        b -> obj("userId", num(b, "userId"), "attention", BackendServer.toggle(s.followedBloggers, num(b, "userId"), bool(p, "attention")))));
    s.on("/api/blogger/info", p -> ifFound(s.find("bloggers", "userId", str(p, "userId")), "博主", b -> {
      boolean followed = s.followedBloggers.contains(num(b, "userId"));
      return obj("userId", num(b, "userId"), "nickName", str(b, "nickName"), "logo", str(b, "logo"), "personSign", str(b, "personSign"),
          "vipType", num(b, "vipType"), "bu", num(b, "fans") + (followed ? 1 : 0), "attentionHe", followed);
    }));
    s.on("/api/blogger/videos", p -> s.vpaged(BackendServer.order(s.videos().filter(v -> num(v, "userId") == num(p, "userId")), 0), p, 20));
    s.on("/api/blogger/fans", p -> {
      int id = num(p, "userId");
      List<JsonObject> fans = new ArrayList<>();
      if (s.followedBloggers.contains(id)) {
        fans.add(obj("userId", num(s.user, "userId"), "nickName", str(s.user, "nickName"), "logo", str(s.user, "logo"), "attention", false));
      }
      JsonObject seeded = s.db.getAsJsonObject("bloggerFans");
      if (seeded != null && seeded.has(String.valueOf(id))) {
        seeded.getAsJsonArray(String.valueOf(id)).forEach(f -> fans.add(s.blogger(s.find("bloggers", "userId", f.getAsString()))));
      }
      return s.paged(fans.stream(), p, 20);
    });
  }
}
