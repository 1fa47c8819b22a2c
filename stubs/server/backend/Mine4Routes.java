package backend;

import static backend.BackendServer.num;
import static backend.BackendServer.obj;

import java.util.stream.Collectors;

/** Mine screens: the bought and the liked videos, and the orders of one type (payment never pays them). */
final class Mine4Routes {

  private Mine4Routes() {}

  static void register(BackendServer s) {
    s.on("/api/video/buy/list", p -> s.vpaged(s.videos().filter(v -> s.boughtVideos.contains(num(v, "videoId"))), p, 20));
    s.on("/api/video/like/list", p -> s.vpaged(s.videos().filter(v -> s.likedVideos.contains(num(v, "videoId"))), p, 20));
    // type 1 VIP, 2 gold; an order's purType is 2 for a VIP card, 1 for gold.
    s.on("/api/user/buyHistory", p -> s.orders.stream().filter(r -> num(r, "purType") == 3 - num(p, "type"))
        .map(r -> obj("type", num(p, "type"), "money", BackendServer.str(r, "money"), "paid", false)).collect(Collectors.toList()));
  }
}
