package backend;

import com.google.gson.JsonObject;

import java.time.LocalDate;

import static backend.BackendServer.num;
import static backend.BackendServer.obj;
import static backend.BackendServer.str;

/** Mine, VIP centre and share: profile update, avatar upload, version, share info, VIP cards, VIP bought with gold, gold packages. */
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
