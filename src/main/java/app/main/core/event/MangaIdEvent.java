/*
 * Immutable event whose single mangaId, set at construction, names the comic to show.
 */
package app.main.core.event;

/** Asks the comic detail screen to show another comic. */
public class MangaIdEvent {

    public final int mangaId;

    public MangaIdEvent(int mangaId) {
        this.mangaId = mangaId;
    }
}
