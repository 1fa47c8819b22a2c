package backend;

import static backend.BackendServer.bool;
import static backend.BackendServer.num;

import java.util.stream.Collectors;

/** Mine screens: the welfare groups, and the user's own posts by state (0 published, 1 in review, 2 rejected). */
final class Mine3Routes {

  private Mine3Routes() {}

  static void register(BackendServer s) {
    s.on("/api/sys/group/list", p -> s.all("groups"));
    s.on("/api/community/dynamic/myList", p -> s.all("posts").stream()
        .filter(o -> num(o, "userId") == num(s.user, "userId"))
        .filter(o -> (bool(o, "rejected") ? 2 : bool(o, "review") ? 1 : 0) == num(p, "status"))
        .collect(Collectors.toList()));
  }
}
