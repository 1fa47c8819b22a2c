package backend;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.stream.Collectors;

import static backend.BackendServer.bool;
import static backend.BackendServer.ifFound;
import static backend.BackendServer.num;
import static backend.BackendServer.str;

/** Routes of the community area: blogger classifies; a picture collection's sets and the favourite toggle. */
final class CommunityRoutes {
  private CommunityRoutes() {}

  static void register(BackendServer s) {
    // "我的" first (the list without a classify), then each classify name the bloggers carry.
    s.on("/api/blogger/classifyList", p -> {
      Set<String> names = new LinkedHashSet<>();
      names.add("我的");
      s.all("bloggers").forEach(b -> names.add(BackendServer.str(b, "classifyName")));
      return names.stream().map(n -> BackendServer.obj("classifyName", n)).collect(Collectors.toList());
    });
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
