package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Comics: the lists (type 1 newest, 2 most liked), a chapter's pages, and the reading progress the
 * pages leave behind, which the comic info then reports as its last read chapter. A chapter's page
 * count is the seed's comicPages[comicsId][chapter - 1].
 */
final class ComicsRoutes {

  final BackendServer s;
  /** comicsId -> the last chapter read, {chapterId, chapterNum}. */
  final Map<Integer, int[]> lastRead = new HashMap<>();

  private ComicsRoutes(BackendServer s) { this.s = s; }

  static void register(BackendServer s) {
    ComicsRoutes r = new ComicsRoutes(s);
    s.on("/api/comics/list", p -> s.paged((BackendServer.num(p, "type") == 2
        ? BackendServer.order(s.all("comics").stream().map(s::comic), "fakeLikes")
        : s.all("comics").stream().sorted(Comparator.comparingInt(c -> -BackendServer.num(c, "comicsId"))).map(s::comic)), p, 18));
    s.on("/api/comics/chapter/info", r::chapter);
    BackendServer.Handler info = s.routes.get(com.androidx.lv.base.http.ApiHost.MANGA_INFO);
    s.on(com.androidx.lv.base.http.ApiHost.MANGA_INFO, p -> r.withProgress(info.handle(p)));
  }

  /** Chapter n of comic c has the id c * 100 + n. */
  Object chapter(JsonObject p) {
    int id = BackendServer.num(p, "chapterId"), n = id % 100;
    JsonObject c = s.find("comics", "comicsId", String.valueOf(id / 100));
    JsonArray titles = c == null ? new JsonArray() : c.getAsJsonArray("chapters");
    if (n < 1 || n > titles.size()) return new BackendServer.Reply(BackendServer.NOT_FOUND, "章节不存在", null);
    List<String> pics = new ArrayList<>();
    int pages = s.db.getAsJsonObject("comicPages").getAsJsonArray(String.valueOf(id / 100)).get(n - 1).getAsInt();
    for (int i = 1; i <= pages; i++) pics.add("/img/comic/" + id / 100 + "/" + id + "/" + i + ".png");
    lastRead.put(id / 100, new int[] {id, n});
    return BackendServer.obj("chapterId", id, "chapterNum", n, "comicsId", id / 100,
        "title", titles.get(n - 1).getAsString(), "picList", pics);
  }

  Object withProgress(Object info) {
    if (info instanceof JsonObject o && lastRead.containsKey(BackendServer.num(o, "comicsId"))) {
      int[] read = lastRead.get(BackendServer.num(o, "comicsId"));
      o.addProperty("lastReadChapterId", read[0]);
      o.addProperty("lastReadChapterNum", read[1]);
    }
    return info;
  }
}
