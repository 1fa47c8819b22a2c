/*
 * Answers the app's HTTP calls from one in-memory copy of the seed. serve sends image, segment,
 * playlist and payment paths to fixed answers and looks every other path up in the route table,
 * which the constructor fills together with the area classes' registrations. A handler's plain
 * result goes out as code 200 with msg "ok", a Reply keeps its own code and message, and a Raw
 * goes out unchanged. serve is synchronized, so requests run one at a time and handlers change the
 * shared sets and user object without further locking.
 */
package backend;

import com.androidx.lv.base.http.ApiHost;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stands in for the app's backend API, which cannot be had here. A JDK HttpServer on 127.0.0.1
 * answers every path the app calls with {"code","msg","data"}, computed from backend/seed.json and
 * its own in-memory state (likes, follows, purchases, points, clicks). Any image path answers a small
 * solid PNG; m3u8 paths answer a short playlist whose .ts segments it also serves. The user is the
 * seed's guest (not VIP, 0 gold); only a test's own Java call ({@link #setVip}, {@link #setGold},
 * {@link #setIntegral}) changes VIP, gold or points, and payment always answers unpaid.
 * Start: {@code BackendServer.start(0)} in tests, or {@code java backend.BackendServer <port>}.
 */
public final class BackendServer {

  /** Codes besides 200 that replies carry. */
  public static final int NO_GOLD = 1019, NEED_VIP = 1001, NO_POINTS = 1021, UNPAID = 4002, NOT_FOUND = 404;
  /** Start-up configuration: image domain, ad slots, classify lists, AI entrance. */
  public static final String CONFIG = ApiHost.SYS_CONFIG;
  /** Payment (recharge, VIP for money): every path under it answers unpaid. */
  public static final String PAY = "/api/recharge/";
  static final String SEGMENTS = "/api/m3u8/ts/";

  static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
  static final String JSON = "application/json; charset=utf-8", M3U8 = "application/vnd.apple.mpegurl";

  interface Handler { Object handle(JsonObject p); }
  /** A reply other than plain success. */
  record Reply(int code, String msg, Object data) {}
  /** A non-JSON body. */
  record Raw(int status, String type, byte[] body) {}

  final Map<String, Handler> routes = new HashMap<>();
  final JsonObject db, user;
  final Set<Integer> boughtVideos = new HashSet<>(), boughtGames = new HashSet<>(), likedVideos = new HashSet<>(),
      likedGames = new HashSet<>(), likedComics = new HashSet<>(), followedBloggers = new HashSet<>(), followedModels = new HashSet<>();
  /** Orders sent to payment (never paid). */
  final List<JsonObject> orders = new ArrayList<>();
  HttpServer http;
  String base;

  /** Starts on 127.0.0.1 at the port (0 = a free one). */
  public static BackendServer start(int port) throws IOException {
    BackendServer s = new BackendServer();
    s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    s.http.createContext("/", s::serve);
    s.http.start();
    s.base = "http://127.0.0.1:" + s.http.getAddress().getPort();
    return s;
  }

  public static void main(String[] args) throws IOException {
    BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
    System.out.println("Backend stand-in listening on " + s.baseUrl());
  }

  public String baseUrl() { return base; }

  public void stop() { http.stop(0); }

  /** Test only: makes the user VIP of the type until the date (yyyy-MM-dd...), or not VIP with type 0. */
  public synchronized void setVip(int vipType, String expiredVip) {
    user.addProperty("vipType", vipType);
    user.addProperty("expiredVip", expiredVip == null ? "" : expiredVip);
  }

  /** Test only: sets the user's gold balance. */
  public synchronized void setGold(int gold) { user.addProperty("gold", gold); }

  /** Test only: sets the user's sign-in points. */
  public synchronized void setIntegral(int integral) { user.addProperty("integral", integral); }

  private BackendServer() throws IOException {
    InputStream in = BackendServer.class.getClassLoader().getResourceAsStream("backend/seed.json");
    if (in == null) in = Files.newInputStream(Path.of("stubs/server/backend/seed.json"));
    try (InputStreamReader r = new InputStreamReader(in, UTF_8)) { db = JsonParser.parseReader(r).getAsJsonObject(); }
    user = db.getAsJsonObject("user");
    db.getAsJsonArray("followedBloggers").forEach(e -> followedBloggers.add(e.getAsInt()));

    // user, points, sign-in
    on(ApiHost.USER_INFO, p -> userInfo());
    on(ApiHost.USER_ACCOUNT, p -> obj("gold", num(user, "gold"), "bala", num(user, "bala")));
    on(ApiHost.SIGN_INFO, p -> obj("data", obj("integral", num(user, "integral"), "signNum", num(user, "signNum"), "todaySign", false)));
    on("/api/signIn/getExchangeList", p -> obj("data", all("exchanges")));
    on(ApiHost.EXCHANGE, p -> exchange(find("exchanges", "exchangeId", str(p, "exchangeId"))));
    on("/api/user/attentionList", p -> paged(all("bloggers").stream().filter(b -> followedBloggers.contains(num(b, "userId"))).map(this::blogger), p, 10));
    on("/api/url/recommend/getH5Url", p -> obj("url", base + str(db, "h5Path")));
    on(CONFIG, p -> obj("domain", base, "ads", db.get("ads"), "sysClassifyList", filter("stations", s -> num(s, "type") == 1),
        "classifyList", filter("classifies", c -> bool(c, "prohibit")), "aiEntranceConfig", db.get("ai")));
    on("/api/sys/jump/recharge/report", p -> null);
    on("/api/deduct/type", p -> obj("type", num(db, "deductType")));
    on("/api/activity/indexActs", p -> obj("act", filter("acts", a -> bool(a, "main")).stream().findFirst().orElse(null),
        "actList", filter("acts", a -> !bool(a, "main"))));

    // videos
    on(ApiHost.VIDEO_LIST, p -> vpaged(order(videos().filter(v -> num(p, "categoryId") == 0 || num(v, "classifyId") == num(p, "categoryId")), num(p, "type")), p, 20));
    on("/api/video/getShortVideo", p -> vpaged(order(videos().filter(v -> num(v, "videoMark") == 2), 1)
        .sorted(Comparator.comparing(v -> num(v, "videoId") != num(p, "videoId"))), p, 20));
    on("/api/short/video/getRecommend", p -> vpaged(order(videos().filter(v -> num(v, "videoMark") == 2), 2), p, 20));
    on("/api/video/short/getClassifyVideos", p -> vpaged(order(videos().filter(v -> num(v, "videoMark") == 2
        && (num(p, "classifyId") == 0 || num(v, "classifyId") == num(p, "classifyId"))), num(p, "type")), p, 20));
    on("/api/video/short/shortClassifyList", p -> filter("classifies", c -> bool(c, "short")));
    on(ApiHost.CLASSIFY_LIST, p -> filter("classifies", c -> !p.has("isProhibit") || bool(c, "prohibit") == bool(p, "isProhibit")));
    on("/api/video/tags/getAllTags", p -> all("tags"));
    on("/api/video/getRankVideo", p -> {
      int days = switch (num(p, "type")) { case 1 -> 1; case 2 -> 7; default -> 30; };
      return vpaged(order(videos().filter(v -> num(v, "ageDays") < days), 2), p, 20);
    });
    on("/api/video/getVideosByCondition", this::byCondition);
    on("/api/video/choice/list", p -> paged(all("choices").stream().map(c -> {
      JsonObject o = c.deepCopy();
      o.addProperty("videoNum", o.remove("videoIds").getAsJsonArray().size());
      return o;
    }), p, 10));
    on("/api/video/queryVideoByChoice", this::byChoice);
    on(ApiHost.VIDEO_CAN_WATCH, p -> ifFound(find("videos", "videoId", str(p, "videoId")), "视频",
        v -> obj("videoId", num(v, "videoId"), "canWatch", canWatch(v))));
    on(ApiHost.VIDEO_BUY, p -> ifFound(find("videos", "videoId", str(p, "videoId")), "视频", this::buyVideo));
    on(ApiHost.VIDEO_DOWNLOAD, p -> ifFound(find("videos", "videoId", str(p, "videoId")), "视频", v -> canWatch(v)
        ? playlist("v" + num(v, "videoId"), 3) : new Raw(403, JSON, body(new Reply(NEED_VIP, "无权下载该视频", null)))));
    on("/api/m3u8/decode", p -> str(p, "path").isEmpty() ? new Reply(NOT_FOUND, "广告视频不存在", null)
        : playlist("ad" + Math.abs(str(p, "path").hashCode()), 2));

    // bloggers, community, partners, models
    on("/api/blogger/hotBloggers", p -> paged(order(all("bloggers").stream().filter(b -> bool(b, "hot")), "fans").map(this::blogger), p, 20));
    on("/api/blogger/moreBloggers", p -> paged(order(all("bloggers").stream().filter(b -> !p.has("classifyName")
        || str(b, "classifyName").equals(str(p, "classifyName"))), "fans").map(this::blogger), p, 30));
    on("/api/meet/info/nearbyMore", p -> paged(all("meets").stream()
        .sorted(Comparator.comparingDouble(m -> m.get("distance").getAsDouble())), p, 20));
    on("/api/sys/partnerStation/list", p -> filter("stations", s -> !p.has("type") || num(s, "type") == num(p, "type")));
    on("/api/sys/partner/list", p -> paged(partners(p), p, 100));
    on("/api/sys/partnerRecommend/list", p -> paged(order(partners(p), "clickNum"), p, 10));
    on(ApiHost.CLICK_REPORT, p -> ifFound(find("partners", "id", str(p, "id")), "推荐", o -> {
      o.addProperty("clickNum", num(o, "clickNum") + 1);
      return null;
    }));
    on("/api/portray/attentionModel", p -> ifFound(find("models", "modelId", str(p, "modelId")), "模特",
        m -> obj("modelId", num(m, "modelId"), "attention", toggle(followedModels, num(m, "modelId"), bool(p, "attention")))));

    // comics
    on(ApiHost.MANGA_INFO, p -> ifFound(find("comics", "comicsId", str(p, "comicsId")), "漫画", this::mangaInfo));
    on(ApiHost.MANGA_RECOMMEND, p -> obj("data", order(all("comics").stream().filter(c -> !str(c, "comicsId").equals(str(p, "comicsId"))), "fakeLikes")
        .map(this::comic).collect(Collectors.toList())));
    on("/api/comics/like/submit", p -> ifFound(find("comics", "comicsId", str(p, "comicsId")), "漫画", c -> {
      toggle(likedComics, num(c, "comicsId"), bool(p, "isLike"));
      JsonObject o = comic(c);
      return obj("comicsId", num(c, "comicsId"), "isLike", o.get("isLike"), "fakeLikes", o.get("fakeLikes"));
    }));

    // games
    on("/api/adultgame/getGameCollection", p -> obj("data", all("gameCollections")));
    on("/api/adultgame/getGameList", p -> paged(all("games").stream().filter(g -> num(p, "gameCollectionId") == 0 || g.getAsJsonArray("gameCollectionIds")
        .asList().stream().anyMatch(c -> c.getAsInt() == num(p, "gameCollectionId"))).map(this::game), p, 20));
    on("/api/adultgame/gamesList", p -> paged(all("games").stream().filter(g -> boughtGames.contains(num(g, "gameId"))).map(this::game), p, 20));
    on("/api/adultgame/like/list", p -> paged(all("games").stream().filter(g -> likedGames.contains(num(g, "gameId"))).map(this::game), p, 20));
    on(ApiHost.GAME_DETAIL, p -> ifFound(find("games", "gameId", str(p, "gameId")), "游戏", this::game));
    on("/api/adultgame/like/submit", p -> ifFound(find("games", "gameId", str(p, "gameId")), "游戏", g -> {
      toggle(likedGames, num(g, "gameId"), bool(p, "isLike"));
      JsonObject o = game(g);
      return obj("gameId", num(g, "gameId"), "ifLike", o.get("ifLike"), "fakeLikes", o.get("fakeLikes"));
    }));
    on("/api/adultgame/buyGame", p -> ifFound(find("games", "gameId", str(p, "gameId")), "游戏", g -> {
      if (!owned(g)) {
        if (num(user, "gold") < num(g, "priceGold")) return new Reply(NO_GOLD, "金币不足", null);
        user.addProperty("gold", num(user, "gold") - num(g, "priceGold"));
      }
      boughtGames.add(num(g, "gameId"));
      return game(g);
    }));
    PostsRoutes.register(this);
    ComicsRoutes.register(this);
    ShopRoutes.register(this);
    FeatureRoutes.register(this);
    CommunityRoutes.register(this);
    MineRoutes.register(this);
    HomeRoutes.register(this);
    MineScreensRoutes.register(this);
    VideoRoutes.register(this);
    CircleRoutes.register(this);
    LinksRoutes.register(this);
    StationRoutes.register(this);
    // Area routes: one line each, their handlers in backend/<Area>Routes.java.
  }

  void on(String path, Handler h) { routes.put(path, h); }

  // ---- HTTP ----

  synchronized void serve(HttpExchange ex) throws IOException {
    try {
      String path = ex.getRequestURI().getPath();
      // A trailing size suffix such as "_200" is stripped before the colour is chosen, so every
      // size of one image gets the same 48x48 picture.
      if (path.matches("(?i).*(/img/.*|\\.(png|jpe?g|webp|gif)(_\\d+)?)$")) {
        send(ex, new Raw(200, "image/png", png(path.replaceAll("_\\d+$", ""))));
        return;
      }
      Object r;
      if (path.startsWith(SEGMENTS) && path.endsWith(".ts")) {
        r = segment(path.substring(SEGMENTS.length(), path.length() - 3).split("/"));
      } else if (path.startsWith(ApiHost.PLAY + "/") && path.endsWith(".m3u8")) {
        // The id is the part between PLAY + "/" and ".m3u8". A video that cannot be watched gets a
        // one-segment playlist, and segment() lets its segment 0 through but answers 403 for any
        // later one.
        JsonObject v = find("videos", "videoId", path.substring(ApiHost.PLAY.length() + 1, path.length() - 5));
        if (v != null) MineScreensRoutes.watched(this, num(v, "videoId"));
        r = v == null ? new Raw(404, JSON, body(new Reply(NOT_FOUND, "视频不存在", null)))
            : playlist("v" + num(v, "videoId"), canWatch(v) ? 3 : 1);
      } else if (path.startsWith(PAY)) {
        orders.add(params(ex));
        r = new Reply(UNPAID, "支付未完成", null);
      } else {
        Handler h = routes.get(path);
        r = h == null ? new Raw(404, JSON, body(new Reply(NOT_FOUND, "no such path: " + path, null))) : h.handle(params(ex));
      }
      send(ex, r instanceof Raw raw ? raw : new Raw(200, JSON, body(r instanceof Reply reply ? reply : new Reply(200, "ok", r))));
    } catch (RuntimeException e) {
      send(ex, new Raw(500, JSON, body(new Reply(500, String.valueOf(e), null))));
    } finally {
      ex.close();
    }
  }

  static void send(HttpExchange ex, Raw r) throws IOException {
    ex.getResponseHeaders().set("Content-Type", r.type());
    ex.sendResponseHeaders(r.status(), r.body().length == 0 ? -1 : r.body().length);
    ex.getResponseBody().write(r.body());
  }

  static byte[] body(Reply r) {
    JsonObject o = new JsonObject();
    o.addProperty("code", r.code());
    o.addProperty("msg", r.msg());
    if (r.data() != null) o.add("data", GSON.toJsonTree(r.data()));
    return GSON.toJson(o).getBytes(UTF_8);
  }

  /** Query parameters, then a JSON or form body, as one object. */
  static JsonObject params(HttpExchange ex) throws IOException {
    JsonObject p = new JsonObject();
    form(ex.getRequestURI().getRawQuery(), p);
    String body = new String(ex.getRequestBody().readAllBytes(), UTF_8).trim();
    if (body.startsWith("{")) JsonParser.parseString(body).getAsJsonObject().entrySet().forEach(e -> p.add(e.getKey(), e.getValue()));
    else form(body, p);
    return p;
  }

  static void form(String s, JsonObject p) {
    if (s == null || s.isEmpty()) return;
    for (String kv : s.split("&")) {
      int i = kv.indexOf('=');
      if (i > 0) p.addProperty(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
    }
  }

  // ---- data helpers ----

  static int num(JsonObject o, String k) {
    try {
      JsonElement e = o.get(k);
      // Decimals are truncated (2.9 gives 2), and a missing, null or non-numeric value gives 0, so
      // a filter such as categoryId == 0 treats an absent parameter as "all".
      return e == null || e.isJsonNull() ? 0 : (int) e.getAsDouble();
    } catch (RuntimeException x) {
      return 0;
    }
  }

  static String str(JsonObject o, String k) {
    JsonElement e = o.get(k);
    return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
  }

  static boolean bool(JsonObject o, String k) { return Boolean.parseBoolean(str(o, k)); }

  static JsonObject obj(Object... kv) {
    JsonObject o = new JsonObject();
    for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
    return o;
  }

  List<JsonObject> all(String key) {
    List<JsonObject> l = new ArrayList<>();
    db.getAsJsonArray(key).forEach(e -> l.add(e.getAsJsonObject()));
    return l;
  }

  List<JsonObject> filter(String key, Predicate<JsonObject> p) {
    return all(key).stream().filter(p).collect(Collectors.toList());
  }

  JsonObject find(String key, String idKey, String id) {
    return all(key).stream().filter(o -> str(o, idKey).equals(id)).findFirst().orElse(null);
  }

  static Object ifFound(JsonObject o, String what, java.util.function.Function<JsonObject, Object> f) {
    return o == null ? new Reply(NOT_FOUND, what + "不存在", null) : f.apply(o);
  }

  /** Adds or removes the id and answers the new state. */
  static boolean toggle(Set<Integer> set, int id, boolean on) {
    if (on) set.add(id); else set.remove(id);
    return on;
  }

  /** One page (page from 1, pageSize) of the list: {data, total, domain}. */
  JsonObject paged(Stream<JsonObject> s, JsonObject p, int defSize) {
    List<JsonObject> l = s.collect(Collectors.toList());
    // Example: 25 items, pageSize 10, page 3 gives from 20 and the last 5 items. Page 4 gives an
    // empty list with total still 25, and page 0 or an absent page counts as page 1.
    int size = num(p, "pageSize") > 0 ? num(p, "pageSize") : defSize, page = Math.max(1, num(p, "page"));
    int from = Math.min(l.size(), (page - 1) * size);
    return obj("data", l.subList(from, Math.min(l.size(), from + size)), "total", l.size(), "domain", base);
  }

  static Stream<JsonObject> order(Stream<JsonObject> s, String key) {
    return s.sorted(Comparator.comparingInt(o -> -num(o, key)));
  }

  /** Videos in order: 2 most watched, 3 most liked, else newest. */
  static Stream<JsonObject> order(Stream<JsonObject> s, int sort) {
    return sort == 2 ? order(s, "fakeWatchNum") : sort == 3 ? order(s, "fakeLikes")
        : s.sorted(Comparator.comparingInt((JsonObject o) -> num(o, "ageDays")).thenComparingInt(o -> -num(o, "videoId")));
  }

  /** Today in China time, the app's time zone: every date the stand-in computes starts from it. */
  static LocalDate today() { return LocalDate.now(ZoneOffset.ofHours(8)); }

  static String created(JsonObject o) {
    return today().minusDays(num(o, "ageDays")) + "T00:00:00.000+08:00";
  }

  // ---- user ----

  boolean vip() {
    String until = str(user, "expiredVip");
    try {
      // An expiry date before today, or a date too short or malformed to parse, makes the user not
      // VIP whatever vipType holds.
      return num(user, "vipType") > 0 && until.length() >= 10 && !LocalDate.parse(until.substring(0, 10)).isBefore(today());
    } catch (RuntimeException e) {
      return false;
    }
  }

  JsonObject userInfo() {
    JsonObject u = user.deepCopy();
    boolean vip = vip();
    u.addProperty("vipType", vip ? num(user, "vipType") : 0);
    u.addProperty("vip", vip);
    u.addProperty("vipRemainderDays", vip ? ChronoUnit.DAYS.between(today(), LocalDate.parse(str(user, "expiredVip").substring(0, 10))) : 0);
    return u;
  }

  Object exchange(JsonObject e) {
    if (e == null) return new Reply(NOT_FOUND, "兑换项不存在", null);
    int left = num(user, "integral") - num(e, "integral");
    if (left < 0) return new Reply(NO_POINTS, "积分不足", null);
    user.addProperty("integral", left);
    user.addProperty("downloadNum", num(user, "downloadNum") + num(e, "downloads"));
    return obj("integral", left, "downloadNum", num(user, "downloadNum"));
  }

  // ---- videos ----

  Stream<JsonObject> videos() { return all("videos").stream(); }

  /** Free, VIP-only while VIP, gold once bought. */
  boolean canWatch(JsonObject v) {
    int type = num(v, "videoType");
    return type == 0 || (type == 1 ? vip() : boughtVideos.contains(num(v, "videoId")));
  }

  JsonObject video(JsonObject v) {
    JsonObject o = v.deepCopy();
    int id = num(v, "videoId");
    o.add("coverImg", GSON.toJsonTree(List.of("/img/video/" + id + ".png")));
    o.add("verticalImg", GSON.toJsonTree(List.of("/img/video/" + id + "v.png")));
    o.addProperty("createdAt", created(v));
    JsonObject b = find("bloggers", "userId", str(v, "userId"));
    if (b != null) {
      o.addProperty("nickName", str(b, "nickName"));
      o.addProperty("logo", str(b, "logo"));
    }
    o.addProperty("like", likedVideos.contains(id));
    o.addProperty("fakeLikes", num(v, "fakeLikes") + (likedVideos.contains(id) ? 1 : 0));
    o.addProperty("commentNum", filter("comments", c -> num(c, "videoId") == id && num(c, "parentId") == 0).size());
    o.addProperty("canWatch", canWatch(v));
    return o;
  }

  JsonObject vpaged(Stream<JsonObject> videos, JsonObject p, int defSize) {
    return paged(videos.map(this::video), p, defSize);
  }

  JsonObject byCondition(JsonObject p) {
    Stream<JsonObject> s = videos();
    String tag = str(p, "tagsTitle"), date = str(p, "reviewDate");
    if (!tag.isEmpty()) s = s.filter(v -> v.getAsJsonArray("tagTitles").contains(GSON.toJsonTree(tag)));
    if (p.get("tags") instanceof JsonArray ids && ids.size() > 0) {
      Set<Integer> wanted = ids.asList().stream().map(JsonElement::getAsInt).collect(Collectors.toSet());
      Set<JsonElement> titles = all("tags").stream().filter(t -> wanted.contains(num(t, "tagsId"))).map(t -> t.get("tagsTitle")).collect(Collectors.toSet());
      s = s.filter(v -> v.getAsJsonArray("tagTitles").asList().stream().anyMatch(titles::contains));
    }
    for (String k : new String[] {"videoType", "videoMark"}) {
      if (!str(p, k).isEmpty()) s = s.filter(v -> num(v, k) == num(p, k));
    }
    if (!date.isEmpty()) s = s.filter(v -> created(v).startsWith(date.substring(0, Math.min(10, date.length()))));
    return vpaged(order(s, num(p, "sortBy")), p, 20);
  }

  /** A collection's videos after the cursor lastId (0 = from the start), in choiceSort order. */
  Object byChoice(JsonObject p) {
    JsonObject c = find("choices", "choiceId", str(p, "choiceId"));
    if (c == null) return new Reply(NOT_FOUND, "专题不存在", null);
    Stream<JsonObject> s = c.getAsJsonArray("videoIds").asList().stream().map(id -> find("videos", "videoId", id.getAsString()));
    List<JsonObject> l = (num(p, "choiceSort") == 0 ? s : order(s, num(p, "choiceSort"))).collect(Collectors.toList());
    int from = 0;
    // When lastId is in the list the page starts just after it. When it is not, from stays at the
    // list's size and the page is empty. Only pageSize is passed on below, so the result is always
    // page 1 of what is left.
    if (num(p, "lastId") != 0) {
      from = l.size();
      for (int i = 0; i < l.size(); i++) if (num(l.get(i), "videoId") == num(p, "lastId")) from = i + 1;
    }
    JsonObject page = obj("pageSize", num(p, "pageSize"));
    return vpaged(l.subList(from, l.size()).stream(), page, 20);
  }

  Object buyVideo(JsonObject v) {
    int id = num(v, "videoId"), price = num(v, "price");
    if (canWatch(v)) return null;
    if (num(v, "videoType") != 2) return new Reply(NEED_VIP, "开通会员即可观看", null);
    if (num(user, "gold") < price) return new Reply(NO_GOLD, "金币不足", null);
    user.addProperty("gold", num(user, "gold") - price);
    boughtVideos.add(id);
    return null;
  }

  // ---- others ----

  JsonObject blogger(JsonObject b) {
    JsonObject o = b.deepCopy();
    int id = num(b, "userId");
    o.addProperty("attention", followedBloggers.contains(id));
    o.addProperty("workNum", videos().filter(v -> num(v, "userId") == id).count());
    o.addProperty("blogger", true);
    return o;
  }

  Stream<JsonObject> partners(JsonObject p) {
    return all("partners").stream().filter(o -> !p.has("stationId") || num(o, "stationId") == num(p, "stationId"));
  }

  JsonObject comic(JsonObject c) {
    JsonObject o = c.deepCopy();
    boolean liked = likedComics.contains(num(c, "comicsId"));
    o.addProperty("chapterNewNum", o.remove("chapters").getAsJsonArray().size());
    o.addProperty("isLike", liked);
    o.addProperty("fakeLikes", num(c, "fakeLikes") + (liked ? 1 : 0));
    return o;
  }

  JsonObject mangaInfo(JsonObject c) {
    JsonObject o = comic(c);
    int id = num(c, "comicsId"), n = 0;
    JsonArray chapters = new JsonArray();
    for (JsonElement title : c.getAsJsonArray("chapters")) {
      n++;
      chapters.add(obj("chapterId", id * 100 + n, "chapterNum", n, "comicsId", id, "title", title.getAsString()));
    }
    o.add("chapterList", chapters);
    o.addProperty("lastReadChapterId", 0);
    o.addProperty("lastReadChapterNum", 0);
    return o;
  }

  boolean owned(JsonObject g) { return num(g, "priceGold") == 0 || boughtGames.contains(num(g, "gameId")); }

  /**
   * A game with the user's like and purchase; download links only once owned, by host type (0 both,
   * 1 Android, 2 PC): downUrl is the game's own file (the PC one for a PC game), pcDownUrl the PC
   * file of a game for both.
   */
  JsonObject game(JsonObject g) {
    JsonObject o = g.deepCopy();
    int id = num(g, "gameId");
    boolean liked = likedGames.contains(id), owned = owned(g);
    o.addProperty("ifLike", liked);
    o.addProperty("fakeLikes", num(g, "fakeLikes") + (liked ? 1 : 0));
    o.addProperty("ifBuyLastVersion", owned);
    String file = owned ? base + "/files/game/" + id : null;
    int host = num(g, "hostType");
    for (String k : new String[] {"downUrl", "newDownUrl"}) o.addProperty(k, owned ? file + (host == 2 ? ".zip" : ".apk") : "");
    for (String k : new String[] {"pcDownUrl", "newPcDownUrl"}) o.addProperty(k, owned && host == 0 ? file + ".zip" : "");
    return o;
  }

  // ---- media ----

  Raw playlist(String key, int segments) {
    StringBuilder b = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:2\n#EXT-X-MEDIA-SEQUENCE:0\n");
    for (int i = 0; i < segments; i++) b.append("#EXTINF:2.0,\n").append(base).append(SEGMENTS).append(key).append('/').append(i).append(".ts\n");
    return new Raw(200, M3U8, b.append("#EXT-X-ENDLIST\n").toString().getBytes(UTF_8));
  }

  /** A 2 s segment of MPEG-TS null packets; a video's later segments only while it can be watched. */
  Object segment(String[] keyAndIndex) {
    if (keyAndIndex.length != 2) return new Raw(404, JSON, body(new Reply(NOT_FOUND, "no such segment", null)));
    if (keyAndIndex[0].startsWith("v") && !"0".equals(keyAndIndex[1])) {
      JsonObject v = find("videos", "videoId", keyAndIndex[0].substring(1));
      if (v == null || !canWatch(v)) return new Raw(403, JSON, body(new Reply(NEED_VIP, "无权观看", null)));
    }
    // Eight 188-byte packets, each starting with the sync byte 0x47 and padded with 0xff, so a
    // player reads a well-formed stream that carries no picture or sound, unlike a real segment.
    byte[] b = new byte[188 * 8];
    for (int i = 0; i < b.length; i += 188) {
      b[i] = 0x47;
      b[i + 1] = 0x1f;
      b[i + 2] = (byte) 0xff;
      b[i + 3] = 0x10;
      Arrays.fill(b, i + 4, i + 188, (byte) 0xff);
    }
    return new Raw(200, "video/mp2t", b);
  }

  /** A 48x48 PNG in one colour chosen by the path. */
  static byte[] png(String key) throws IOException {
    int w = 48, h = 48, c = key.hashCode();
    // Each channel takes 7 bits of the path's hash plus 64, so every value lies between 64 and
    // 191, and the picture is never black or white.
    byte[] rgb = {(byte) (64 + (c & 0x7f)), (byte) (64 + (c >> 8 & 0x7f)), (byte) (64 + (c >> 16 & 0x7f))};
    ByteArrayOutputStream z = new ByteArrayOutputStream();
    try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
      for (int y = 0; y < h; y++) {
        d.write(0);
        for (int x = 0; x < w; x++) d.write(rgb);
      }
    }
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    out.writeBytes(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
    chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(new byte[] {8, 2, 0, 0, 0}).array());
    chunk(out, "IDAT", z.toByteArray());
    chunk(out, "IEND", new byte[0]);
    return out.toByteArray();
  }

  static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
    CRC32 crc = new CRC32();
    byte[] t = type.getBytes(UTF_8);
    crc.update(t);
    crc.update(data);
    out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
    out.writeBytes(t);
    out.writeBytes(data);
    out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
  }
}
