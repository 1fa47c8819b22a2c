package app.common.action.event;

/** Posted when the picked album items change. */
public class AlbumUpdateEvent {
}
