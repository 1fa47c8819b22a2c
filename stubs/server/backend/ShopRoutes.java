package backend;

/** Shop, tasks, free gifts, online play and service. */
final class ShopRoutes {

  private ShopRoutes() {}

  static void register(BackendServer s) {
    s.on("/api/signIn/takeFree", p -> BackendServer.obj("integral", BackendServer.num(s.user, "integral"),
        "signNum", BackendServer.num(s.user, "signNum")));
    s.on("/api/promote/data", p -> BackendServer.obj("inviteCode", BackendServer.str(s.user, "inviteCode"),
        "inviteUserNum", BackendServer.num(s.user, "inviteUserNum"), "promoteIncome", BackendServer.num(s.user, "promoteIncome")));
  }
}
