package backend;

import static backend.BackendServer.num;
import static backend.BackendServer.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The station feed of a classify page: one block per video classify (its id and title, showType 2
 * for short videos, else 1, and its most watched videos), with the BANNER slot's ads as rows after
 * the first block.
 */
final class StationRoutes {

  /** Videos a block shows. */
  static final int BLOCK = 4;

  private StationRoutes() {}

  static void register(BackendServer s) {
    s.on("/api/video/station/list", p -> {
      JsonArray ads = s.db.getAsJsonObject("ads").getAsJsonObject("BANNER").getAsJsonArray("adList");
      List<JsonObject> rows = new ArrayList<>();
      for (JsonObject c : s.filter("classifies", c -> num(c, "type") == 1)) {
        int id = num(c, "classifyId");
        rows.add(obj("stationId", id, "stationName", BackendServer.str(c, "classifyTitle"), "showType", BackendServer.bool(c, "short") ? 2 : 1,
            "videoList", BackendServer.order(s.videos().filter(v -> num(v, "classifyId") == id), 2).limit(BLOCK).map(s::video).collect(Collectors.toList())));
        if (rows.size() == 1) ads.forEach(ad -> rows.add(obj("adInfoBean", ad)));
      }
      return LinksRoutes.full(s, BackendServer.GSON.toJsonTree(rows));
    });
  }
}
