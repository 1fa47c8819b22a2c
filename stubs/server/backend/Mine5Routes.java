package backend;

import static backend.BackendServer.str;

import java.nio.charset.StandardCharsets;

/**
 * Mine screens: sign-in (a stand-in: it sets the user's account and answers the user, and changes
 * nothing else: no VIP, gold or payment), unfollowing a topic, and the file behind the version link.
 */
final class Mine5Routes {

  private Mine5Routes() {}

  static void register(BackendServer s) {
    s.on("/api/user/login", p -> {
      if (str(p, "account").isBlank() || str(p, "password").isEmpty()) return new BackendServer.Reply(400, "请输入账号和密码", null);
      s.user.addProperty("account", str(p, "account").trim());
      return s.userInfo();
    });
    s.on("/api/community/topic/cancelAttention", p -> BackendServer.ifFound(s.find("attentionTopics", "id", str(p, "id")), "话题", t -> {
      s.db.getAsJsonArray("attentionTopics").remove(t);
      return null;
    }));
    byte[] apk = ("stand-in package of version " + str(s.db.getAsJsonObject("version"), "versionNum")).getBytes(StandardCharsets.UTF_8);
    s.on(str(s.db.getAsJsonObject("version"), "link"), p -> new BackendServer.Raw(200, "application/vnd.android.package-archive", apk));
  }
}
