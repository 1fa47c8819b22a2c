package backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.stream.Collectors;

import static backend.BackendServer.bool;
import static backend.BackendServer.num;
import static backend.BackendServer.obj;
import static backend.BackendServer.str;

/**
 * Mine, VIP centre and share: profile update, avatar upload, version, share info, VIP cards, VIP
 * bought with gold, gold packages; the welfare groups, and the user's own posts by state (0
 * published, 1 in review, 2 rejected); the bought and the liked videos, and the orders of one type
 * (payment never pays them); sign-in (a stand-in: it sets the user's account and answers the user,
 * and changes nothing else: no VIP, gold or payment), unfollowing a topic, and the file behind the
 * version link.
 */
final class MineRoutes {

  private MineRoutes() {}

  static void register(BackendServer s) {
    s.on("/api/user/shareInfo", p -> obj("inviteUserNum", num(s.user, "inviteUserNum"),
        "url", s.base + "/share/index.html?code=" + str(s.user, "inviteCode") + "&videoId=" + num(p, "videoId")));
    s.on("/api/vip/cardList", p -> obj("data", s.all("vipCards")));
    s.on("/api/gold/list", p -> s.all("goldPackages"));
    s.on("/api/user/update", p -> {
      if (str(p, "nickName").isBlank()) return new BackendServer.Reply(400, "昵称不能为空", null);
      for (String k : new String[] {"nickName", "personSign", "city", "logo"}) if (p.has(k)) s.user.addProperty(k, str(p, k));
      return s.userInfo();
    });
    s.on("/api/upload/img", p -> str(p, "data").isEmpty() ? new BackendServer.Reply(400, "文件为空", null)
        : obj("fileName", "/img/avatar/u" + num(s.user, "userId") + "_" + Math.abs(str(p, "data").hashCode()) + ".png"));
    // The latest version from the seed; its link is a path of this server.
    JsonObject version = s.db.getAsJsonObject("version");
    s.on("/api/sys/version", p -> obj("versionNum", str(version, "versionNum"), "info", str(version, "info"), "link", s.base + str(version, "link")));
    s.on("/api/vip/buyByGold", p -> BackendServer.ifFound(s.find("vipCards", "cardId", str(p, "cardId")), "会员卡", c -> buy(s, c)));
    s.on("/api/sys/group/list", p -> s.all("groups"));
    s.on("/api/community/dynamic/myList", p -> s.all("posts").stream()
        .filter(o -> num(o, "userId") == num(s.user, "userId"))
        .filter(o -> (bool(o, "rejected") ? 2 : bool(o, "review") ? 1 : 0) == num(p, "status"))
        .collect(Collectors.toList()));
    s.on("/api/video/buy/list", p -> s.vpaged(s.videos().filter(v -> s.boughtVideos.contains(num(v, "videoId"))), p, 20));
    s.on("/api/video/like/list", p -> s.vpaged(s.videos().filter(v -> s.likedVideos.contains(num(v, "videoId"))), p, 20));
    // type 1 VIP, 2 gold; an order's purType is 2 for a VIP card, 1 for gold.
    s.on("/api/user/buyHistory", p -> s.orders.stream().filter(r -> num(r, "purType") == 3 - num(p, "type"))
        .map(r -> obj("type", num(p, "type"), "money", BackendServer.str(r, "money"), "paid", false)).collect(Collectors.toList()));
    s.on("/api/user/login", p -> {
      if (str(p, "account").isBlank() || str(p, "password").isEmpty()) return new BackendServer.Reply(400, "请输入账号和密码", null);
      s.user.addProperty("account", str(p, "account").trim());
      return s.userInfo();
    });
    s.on("/api/community/topic/cancelAttention", p -> BackendServer.ifFound(s.find("attentionTopics", "id", str(p, "id")), "话题", t -> {
      s.db.getAsJsonArray("attentionTopics").remove(t);
      return null;
    }));
    byte[] apk = ("stand-in package of version " + str(version, "versionNum")).getBytes(StandardCharsets.UTF_8);
    s.on(str(version, "link"), p -> new BackendServer.Raw(200, "application/vnd.android.package-archive", apk));
  }

  /** Gold only: a short balance answers NO_GOLD and changes nothing. */
  static Object buy(BackendServer s, JsonObject card) {
    int left = num(s.user, "gold") - num(card, "goldPrice");
    if (left < 0) return new BackendServer.Reply(BackendServer.NO_GOLD, "金币不足", null);
    s.user.addProperty("gold", left);
    LocalDate from = s.vip() ? LocalDate.parse(str(s.user, "expiredVip").substring(0, 10)) : BackendServer.today();
    s.setVip(num(card, "cardType"), from.plusDays(num(card, "days")) + "T23:59:59.000Z");
    return obj("gold", left);
  }
}
