package backend;

import static backend.BackendServer.*;

import com.androidx.lv.base.http.ApiHost;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Stream;

/** Routes of the circles: the list with the user's joins, joining, a circle's posts; deleting own posts and comments, liking comments. */
final class CircleRoutes {

  final BackendServer s;
  final Set<Integer> joined = new HashSet<>();

  private CircleRoutes(BackendServer s) { this.s = s; }

  static void register(BackendServer s) {
    CircleRoutes r = new CircleRoutes(s);
    s.on(ApiHost.TOPIC_LIST, p -> s.paged(s.all("circles").stream().map(r::circle), p, 10));
    // {id, subscribe}: sets the user's join and answers the circle.
    s.on("/api/community/topic/subscribe", p -> ifFound(s.find("circles", "id", str(p, "id")), "圈子", c -> {
      toggle(r.joined, num(c, "id"), bool(p, "subscribe"));
      return r.circle(c);
    }));
    // A circle's published posts, newest first, each as the post's detail gives it.
    s.on("/api/community/dynamic/list", p -> s.paged(r.posts(num(p, "circleId"))
        .sorted(Comparator.comparingInt((JsonObject o) -> num(o, "ageDays")).thenComparingInt(o -> -num(o, "dynamicId")))
        .map(o -> (JsonObject) s.routes.get("/api/community/dynamic/detail").handle(o)), p, 10));
    // {dynamicIds}: removes those of the user's own posts.
    s.on("/api/community/dynamic/delete", p -> {
      Set<Integer> ids = new HashSet<>();
      p.getAsJsonArray("dynamicIds").forEach(e -> ids.add(e.getAsInt()));
      r.remove("posts", o -> ids.contains(num(o, "dynamicId")) && num(o, "userId") == num(s.user, "userId"));
      return null;
    });
    // {commentId, like}: sets the user's like; the count follows a change.
    s.on("/api/comment/like", p -> ifFound(s.find("comments", "commentId", str(p, "commentId")), "评论", c -> {
      boolean want = bool(p, "like");
      if (want != bool(c, "like")) c.addProperty("likeNum", num(c, "likeNum") + (want ? 1 : -1));
      c.addProperty("like", want);
      return null;
    }));
    // {commentId}: the user's own comment goes, with its replies.
    s.on("/api/comment/delete", p -> ifFound(s.find("comments", "commentId", str(p, "commentId")), "评论", c -> {
      if (num(c, "userId") != num(s.user, "userId")) return new Reply(403, "只能删除自己的评论", null);
      int id = num(c, "commentId");
      r.remove("comments", o -> num(o, "commentId") == id || num(o, "parentId") == id);
      return null;
    }));
  }

  Stream<JsonObject> posts(int circleId) {
    return s.all("posts").stream().filter(o -> num(o, "circleId") == circleId && !bool(o, "review") && !bool(o, "rejected"));
  }

  JsonObject circle(JsonObject c) {
    JsonObject o = c.deepCopy();
    o.addProperty("postNum", posts(num(c, "id")).count());
    o.addProperty("subscribe", joined.contains(num(c, "id")));
    return o;
  }

  void remove(String key, Predicate<JsonObject> which) {
    JsonArray list = s.db.getAsJsonArray(key);
    for (int i = list.size() - 1; i >= 0; i--) {
      if (which.test(list.get(i).getAsJsonObject())) list.remove(i);
    }
  }
}
