package backend;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.Stream;

/** Posts and their comments: detail, comment pages, replies, sending, likes, rewards. */
final class PostsRoutes {

  final BackendServer s;
  final Set<Integer> likedPosts = new HashSet<>();

  private PostsRoutes(BackendServer s) { this.s = s; }

  static void register(BackendServer s) {
    PostsRoutes r = new PostsRoutes(s);
    s.on("/api/community/dynamic/detail", p -> BackendServer.ifFound(r.postOf(p), "帖子", r::post));
    s.on("/api/comment/list", p -> s.paged(r.comments(p, 0), p, 20));
    s.on("/api/comment/reply/list", p -> {
      JsonObject page = s.paged(r.comments(p, BackendServer.num(p, "commentId")), p, 50);
      page.addProperty("commentId", BackendServer.num(p, "commentId"));
      return page;
    });
    s.on("/api/comment/send", r::send);
    s.on("/api/community/dynamic/like", p -> BackendServer.ifFound(r.postOf(p), "帖子",
        o -> BackendServer.obj("like", BackendServer.toggle(r.likedPosts, BackendServer.num(o, "dynamicId"), BackendServer.bool(p, "like")))));
    s.on("/api/community/dynamic/reward", p -> BackendServer.ifFound(r.postOf(p), "帖子", o -> r.pay(BackendServer.num(p, "gold"))));
  }

  JsonObject postOf(JsonObject p) { return s.find("posts", "dynamicId", BackendServer.str(p, "dynamicId")); }

  /** Takes the gold from the user's balance, or answers 1019 when it is short. */
  Object pay(int gold) {
    if (gold <= 0) return new BackendServer.Reply(400, "金额错误", null);
    if (BackendServer.num(s.user, "gold") < gold) return new BackendServer.Reply(BackendServer.NO_GOLD, "金币不足", null);
    s.user.addProperty("gold", BackendServer.num(s.user, "gold") - gold);
    return null;
  }

  JsonObject author(int userId) {
    JsonObject b = s.find("bloggers", "userId", String.valueOf(userId));
    return b != null ? b : userId == BackendServer.num(s.user, "userId") ? s.user : new JsonObject();
  }

  JsonObject post(JsonObject o) {
    JsonObject r = o.deepCopy();
    int id = BackendServer.num(o, "dynamicId");
    JsonObject a = author(BackendServer.num(o, "userId"));
    r.addProperty("nickName", BackendServer.str(a, "nickName"));
    r.addProperty("logo", BackendServer.str(a, "logo"));
    r.add("images", BackendServer.GSON.toJsonTree(o.getAsJsonArray("images").asList().stream()
        .map(u -> BackendServer.obj("url", u.getAsString())).toList()));
    r.addProperty("commentNum", s.filter("comments", c -> BackendServer.num(c, "dynamicId") == id).size());
    r.addProperty("like", likedPosts.contains(id));
    r.addProperty("fakeLikes", BackendServer.num(o, "fakeLikes") + (likedPosts.contains(id) ? 1 : 0));
    r.addProperty("attention", s.followedBloggers.contains(BackendServer.num(o, "userId")));
    r.addProperty("createdAt", BackendServer.created(o));
    return r;
  }

  /** The post's comments under parentId (0 = top level), newest first, with author and reply count. */
  Stream<JsonObject> comments(JsonObject p, int parentId) {
    int id = BackendServer.num(p, "dynamicId");
    return s.filter("comments", c -> BackendServer.num(c, "dynamicId") == id && BackendServer.num(c, "parentId") == parentId).stream()
        .sorted(Comparator.comparingInt(c -> -BackendServer.num(c, "commentId"))).map(c -> {
          JsonObject o = c.deepCopy();
          JsonObject a = author(BackendServer.num(c, "userId"));
          o.addProperty("nickName", BackendServer.str(a, "nickName"));
          o.addProperty("logo", BackendServer.str(a, "logo"));
          o.addProperty("replyNum", s.filter("comments", r -> BackendServer.num(r, "parentId") == BackendServer.num(c, "commentId")).size());
          return o;
        });
  }

  Object send(JsonObject p) {
    if (postOf(p) == null) return new BackendServer.Reply(BackendServer.NOT_FOUND, "帖子不存在", null);
    String content = BackendServer.str(p, "content").trim();
    if (content.isEmpty()) return new BackendServer.Reply(400, "评论内容不能为空", null);
    int next = s.all("comments").stream().mapToInt(c -> BackendServer.num(c, "commentId")).max().orElse(0) + 1;
    JsonObject c = BackendServer.obj("commentId", next, "dynamicId", BackendServer.num(p, "dynamicId"), "videoId", 0,
        "userId", BackendServer.num(s.user, "userId"), "content", content, "parentId", BackendServer.num(p, "parentId"));
    s.db.getAsJsonArray("comments").add(c);
    return c;
  }
}
