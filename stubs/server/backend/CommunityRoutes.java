package backend;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.stream.Collectors;

/** Routes of the community area: blogger classifies. */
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
  }
}
