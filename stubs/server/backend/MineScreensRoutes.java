package backend;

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
    s.on("/api/video/history/list", p -> s.paged(s.all("watchHistory").stream(), p, 20));
  }
}
