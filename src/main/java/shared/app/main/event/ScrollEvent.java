package shared.app.main.event;

/** EventBus event the home feed subscribes to (list scrolling). */
public class ScrollEvent {
}
