package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.Stream;

/** Posts and their comments: detail, comment pages, replies, sending, likes, rewards; releases, uploads, paid videos, meet-up unlocks. */
final class PostsRoutes {

  final BackendServer s;
  final Set<Integer> likedPosts = new HashSet<>(), boughtPosts = new HashSet<>(), unlockedMeets = new HashSet<>();
  final Set<String> uploadTokens = new HashSet<>();
  final Map<String, byte[]> uploads = new HashMap<>();
  final List<JsonObject> bottles = new ArrayList<>();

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
    s.on("/api/upload/token", p -> {
      String token = UUID.randomUUID().toString();
      r.uploadTokens.add(token);
      return BackendServer.obj("token", token);
    });
    s.on("/api/upload/file", r::upload);
    s.on("/api/community/dynamic/release", r::release);
    s.on("/api/community/bottle/release", p -> {
      if (BackendServer.str(p, "content").trim().isEmpty()) return new BackendServer.Reply(400, "内容不能为空", null);
      r.bottles.add(p);
      return null;
    });
    s.on("/api/community/dynamic/buy", p -> BackendServer.ifFound(r.postOf(p), "帖子", o -> {
      int id = BackendServer.num(o, "dynamicId");
      if (BackendServer.num(o, "price") <= 0 || r.boughtPosts.contains(id)) return null;
      Object refused = r.pay(BackendServer.num(o, "price"));
      if (refused == null) r.boughtPosts.add(id);
      return refused;
    }));
    s.on("/api/meet/info/detail", p -> BackendServer.ifFound(s.find("meets", "id", BackendServer.str(p, "id")), "信息", r::hook));
    s.on("/api/meet/info/unlock", p -> BackendServer.ifFound(s.find("meets", "id", BackendServer.str(p, "id")), "信息", m -> {
      if (BackendServer.str(p, "contact").trim().isEmpty()) return new BackendServer.Reply(400, "请输入联系方式", null);
      if (!r.unlockedMeets.contains(BackendServer.num(m, "id"))) {
        Object refused = BackendServer.num(m, "unlockGold") > 0 ? r.pay(BackendServer.num(m, "unlockGold")) : null;
        if (refused != null) return refused;
        r.unlockedMeets.add(BackendServer.num(m, "id"));
      }
      return r.hook(m);
    }));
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
    // A paid post's images only once bought.
    boolean canWatch = BackendServer.num(o, "price") <= 0 || boughtPosts.contains(id);
    r.add("images", BackendServer.GSON.toJsonTree(o.getAsJsonArray("images").asList().stream().filter(u -> canWatch)
        .map(u -> BackendServer.obj("url", u.getAsString())).toList()));
    r.addProperty("commentNum", s.filter("comments", c -> BackendServer.num(c, "dynamicId") == id).size());
    r.addProperty("like", likedPosts.contains(id));
    r.addProperty("fakeLikes", BackendServer.num(o, "fakeLikes") + (likedPosts.contains(id) ? 1 : 0));
    r.addProperty("attention", s.followedBloggers.contains(BackendServer.num(o, "userId")));
    r.addProperty("createdAt", BackendServer.created(o));
    r.addProperty("canWatch", canWatch);
    return r;
  }

  /** Stores one uploaded file (base64 data under a token from /api/upload/token) and answers its stored name. */
  Object upload(JsonObject p) {
    if (!uploadTokens.contains(BackendServer.str(p, "token"))) return new BackendServer.Reply(401, "上传凭证无效", null);
    byte[] data;
    try {
      data = Base64.getDecoder().decode(BackendServer.str(p, "data"));
    } catch (IllegalArgumentException e) {
      data = new byte[0];
    }
    if (data.length == 0) return new BackendServer.Reply(400, "文件为空", null);
    String name = "/upload/" + (uploads.size() + 1) + "_" + BackendServer.str(p, "fileName").replaceAll("[^\\w.]", "");
    uploads.put(name, data);
    return BackendServer.obj("fileName", name);
  }

  /** A released post: its text parts become the content, uploaded images and video its media. */
  Object release(JsonObject p) {
    if (BackendServer.str(p, "title").trim().isEmpty()) return new BackendServer.Reply(400, "请输入标题", null);
    StringBuilder text = new StringBuilder();
    List<String> images = new ArrayList<>();
    String video = "";
    for (var e : p.has("contents") ? p.getAsJsonArray("contents") : new com.google.gson.JsonArray()) {
      JsonObject c = e.getAsJsonObject();
      int type = BackendServer.num(c, "type");
      if (type == 0) text.append(BackendServer.str(c, "text"));
      else if (!uploads.containsKey(BackendServer.str(c, "url"))) return new BackendServer.Reply(400, "文件未上传", null);
      else if (type == 1) images.add(BackendServer.str(c, "url"));
      else video = BackendServer.str(c, "url");
    }
    if (text.length() == 0) return new BackendServer.Reply(400, "请输入帖子内容", null);
    int next = s.all("posts").stream().mapToInt(o -> BackendServer.num(o, "dynamicId")).max().orElse(0) + 1;
    JsonObject post = BackendServer.obj("dynamicId", next, "circleId", p.has("topic") ? BackendServer.num(p.getAsJsonObject("topic"), "id") : 0,
        "userId", BackendServer.num(s.user, "userId"), "title", BackendServer.str(p, "title"), "content", text.toString(), "images", images,
        "ageDays", 0, "price", Math.max(0, BackendServer.num(p, "price")), "videoUrl", video, "review", true);
    s.db.getAsJsonArray("posts").add(post);
    return BackendServer.obj("dynamicId", next);
  }

  /** A meet-up as its detail page shows it; the contact only once unlocked. */
  JsonObject hook(JsonObject m) {
    boolean unlock = unlockedMeets.contains(BackendServer.num(m, "id"));
    return BackendServer.obj("id", BackendServer.num(m, "id"), "title", BackendServer.str(m, "nickName") + " " + BackendServer.num(m, "age") + "岁 " + BackendServer.str(m, "city"),
        "content", BackendServer.str(m, "personSign"), "unlockGold", BackendServer.num(m, "unlockGold"), "unlock", unlock,
        "contact", unlock ? BackendServer.str(m, "contact") : "");
  }

  /** The post's (or with videoId, the video's) comments under parentId (0 = top level), newest first, with author and reply count. */
  Stream<JsonObject> comments(JsonObject p, int parentId) {
    String key = p.has("videoId") ? "videoId" : "dynamicId";
    int id = BackendServer.num(p, key);
    return s.filter("comments", c -> BackendServer.num(c, key) == id && BackendServer.num(c, "parentId") == parentId).stream()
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
    boolean video = p.has("videoId");
    if ((video ? s.find("videos", "videoId", BackendServer.str(p, "videoId")) : postOf(p)) == null) {
      return new BackendServer.Reply(BackendServer.NOT_FOUND, video ? "视频不存在" : "帖子不存在", null);
    }
    String content = BackendServer.str(p, "content").trim();
    if (content.isEmpty()) return new BackendServer.Reply(400, "评论内容不能为空", null);
    int next = s.all("comments").stream().mapToInt(c -> BackendServer.num(c, "commentId")).max().orElse(0) + 1;
    JsonObject c = BackendServer.obj("commentId", next, "dynamicId", BackendServer.num(p, "dynamicId"), "videoId", BackendServer.num(p, "videoId"),
        "userId", BackendServer.num(s.user, "userId"), "content", content, "parentId", BackendServer.num(p, "parentId"));
    s.db.getAsJsonArray("comments").add(c);
    return c;
  }
}
