package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Feature area: photo models (list, detail with the user's follow state) and photo-set views. */
public final class FeatureRoutes {

  /** The photo-set ids whose views were reported, in order. */
  public static final List<Integer> WATCHED = new ArrayList<>();

  private FeatureRoutes() {}

  static void register(BackendServer s) {
    s.on("/api/portray/modelList", p -> s.paged(s.all("models").stream().map(m -> model(s, m)), p, 20));
    s.on("/api/portray/modelInfo", p -> BackendServer.ifFound(s.find("models", "modelId", BackendServer.str(p, "modelId")), "模特",
        m -> BackendServer.obj("data", model(s, m))));
    s.on("/api/portray/addWatch", p -> {
      WATCHED.add(BackendServer.num(p, "portrayPicId"));
      return null;
    });
  }

  static JsonObject model(BackendServer s, JsonObject m) {
    JsonObject o = m.deepCopy();
    o.addProperty("attention", s.followedModels.contains(BackendServer.num(m, "modelId")));
    return o;
  }
}
