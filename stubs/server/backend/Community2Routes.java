package backend;

import static backend.BackendServer.*;

/** Routes of the community area's picture sets: a collection's sets and the favourite toggle. */
final class Community2Routes {
  private Community2Routes() {}

  static void register(BackendServer s) {
    // A collection's sets: those of model id when id > 0, else all.
    s.on("/api/portray/list", p -> s.paged(s.all("portrays").stream()
        .filter(o -> num(p, "id") <= 0 || num(o, "modelId") == num(p, "id")), p, 20));
    // {favorite, portrayPicId}: sets the state; the count follows a change.
    s.on("/api/portray/favorite", p -> ifFound(s.find("portrays", "portrayPicId", str(p, "portrayPicId")), "图集", o -> {
      boolean want = bool(p, "favorite");
      if (want != bool(o, "favorite")) o.addProperty("fakeFavoritesNum", num(o, "fakeFavoritesNum") + (want ? 1 : -1));
      o.addProperty("favorite", want);
      return null;
    }));
  }
}
