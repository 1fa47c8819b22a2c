package backend;

import com.google.gson.JsonObject;

/** Shop, tasks, free gifts, online play and service. */
final class ShopRoutes {

  private ShopRoutes() {}

  static void register(BackendServer s) {
    // Gold one AI clothes submission costs: the seed's ai.price.
    int aiPrice = BackendServer.num(s.db.getAsJsonObject("ai"), "price");
    s.on("/api/signIn/takeFree", p -> BackendServer.obj("integral", BackendServer.num(s.user, "integral"),
        "signNum", BackendServer.num(s.user, "signNum")));
    s.on("/api/promote/data", p -> BackendServer.obj("inviteCode", BackendServer.str(s.user, "inviteCode"),
        "inviteUserNum", BackendServer.num(s.user, "inviteUserNum"), "promoteIncome", BackendServer.num(s.user, "promoteIncome")));
    s.on("/api/task/integralLevels", p -> s.all("taskLevels").stream().map(l -> {
      JsonObject o = l.deepCopy();
      o.addProperty("integral", BackendServer.num(s.user, "integral"));
      return o;
    }).toList());
    s.on("/h5/service", p -> new BackendServer.Raw(200, "text/html; charset=utf-8", ("<html><body><p>在线客服</p>"
        + "<input type=\"file\" accept=\"image/*\"></body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8)));
    s.on("/api/ai/clothes/info", p -> BackendServer.obj("price", aiPrice, "notice", "上传一张清晰的单人正脸照片，生成换脸作品",
        "rules", "每次生成消耗" + aiPrice + "金币；仅支持单人正脸，遮挡或侧脸无法生成", "videoUrl", s.baseUrl() + "/video/ai/demo.mp4"));
    s.on("/api/ai/clothes/submit", p -> {
      if (BackendServer.str(p, "fileName").isEmpty()) return new BackendServer.Reply(400, "请先选择照片", null);
      int gold = BackendServer.num(s.user, "gold");
      if (gold < aiPrice) return new BackendServer.Reply(BackendServer.NO_GOLD, "金币不足", null);
      s.user.addProperty("gold", gold - aiPrice);
      return BackendServer.obj("gold", gold - aiPrice);
    });
    s.on("/api/mall/product/list", p -> s.paged(s.all("products").stream(), p, 20));
    s.on("/api/mall/product/detail", p -> BackendServer.ifFound(s.find("products", "productId", BackendServer.str(p, "productId")), "商品", o -> o));
  }
}
