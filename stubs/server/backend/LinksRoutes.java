package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.List;
import java.util.Map;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Ad and activity links. A host-relative link in the seed ("/h5/ad/1") is an outside page: replies
 * carry it as a full http link on the stand-in's own base URL, which answers it with a small HTML
 * page. Any other link names a screen of the app ("GameList?id=301") and is carried as it is.
 */
final class LinksRoutes {

  static final List<String> KEYS = List.of("adJump", "actUrl");

  private LinksRoutes() {}

  static void register(BackendServer s) {
    s.db.getAsJsonObject("ads").entrySet().forEach(slot -> slot.getValue().getAsJsonObject().getAsJsonArray("adList")
        .forEach(ad -> page(s, ad.getAsJsonObject(), "adJump", BackendServer.str(ad.getAsJsonObject(), "adName"))));
    s.all("acts").forEach(act -> page(s, act, "actUrl", "活动 " + BackendServer.num(act, "actId")));
    for (String path : new String[] {BackendServer.CONFIG, "/api/activity/indexActs"}) {
      BackendServer.Handler plain = s.routes.get(path);
      s.on(path, p -> full(s, BackendServer.GSON.toJsonTree(plain.handle(p))));
    }
  }

  static void page(BackendServer s, JsonObject o, String key, String title) {
    String link = BackendServer.str(o, key);
    if (link.startsWith("/")) {
      s.on(link, p -> new BackendServer.Raw(200, "text/html; charset=utf-8",
          ("<html><body><h1>" + title + "</h1></body></html>").getBytes(UTF_8)));
    }
  }

  /** The reply with each host-relative link made full on the base URL. */
  static JsonElement full(BackendServer s, JsonElement e) {
    if (e.isJsonArray()) e.getAsJsonArray().forEach(x -> full(s, x));
    if (!e.isJsonObject()) return e;
    for (Map.Entry<String, JsonElement> kv : e.getAsJsonObject().entrySet()) {
      JsonElement v = kv.getValue();
      if (KEYS.contains(kv.getKey()) && v.isJsonPrimitive() && v.getAsString().startsWith("/")) {
        kv.setValue(new JsonPrimitive(s.base + v.getAsString()));
      } else {
        full(s, v);
      }
    }
    return e;
  }
}
