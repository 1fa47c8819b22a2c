package app.event;

import app.main.core.event.MangaIdEvent;

/** The same event as MangaIdEvent under the name the recommendations post it by. */
public class ComicsIdEvent extends MangaIdEvent {

    public ComicsIdEvent(int comicsId) {
        super(comicsId);
    }
}
