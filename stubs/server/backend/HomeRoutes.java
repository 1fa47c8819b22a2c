package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.BackendServer.*;

/** Search: hot entries, recommended videos, video and picture results; a picture set's detail. */
final class HomeRoutes {

  private HomeRoutes() {}

  static void register(BackendServer s) {
    s.on("/api/search/hotSearch", p -> obj("list", s.all("hotSearch")));
    s.on("/api/search/recommendVideos", p -> s.vpaged(order(s.videos(), 2), p, 10));
    s.on("/api/search/video", p -> s.vpaged(order(s.videos().filter(v -> str(v, "title").contains(str(p, "keyword"))
        || v.getAsJsonArray("tagTitles").contains(p.get("keyword"))), 1), p, 20));
    s.on("/api/search/portray", p -> s.paged(s.all("portrays").stream().filter(o -> str(o, "title").contains(str(p, "keyword"))), p, 20));
    s.on("/api/portray/detail", p -> ifFound(s.find("portrays", "portrayPicId", str(p, "portrayPicId")), "图集", o -> detail(s, o)));
  }

  /** All images of a free set, or of a VIP set while VIP; else the first 3 as a preview. */
  static JsonObject detail(BackendServer s, JsonObject o) {
    int id = num(o, "portrayPicId"), n = num(o, "imgNum"), type = num(o, "picType");
    boolean open = type == 0 || (type == 1 && s.vip());
    List<String> imgs = new ArrayList<>();
    for (int i = 0; i < (open ? n : Math.min(3, n)); i++) imgs.add("/img/portray/" + id + "/" + i + ".png");
    return obj("portrayPicId", id, "imgList", imgs, "imgNum", n, "favorite", bool(o, "favorite"),
        "fakeFavoritesNum", num(o, "fakeFavoritesNum"), "bought", open);
  }
}
