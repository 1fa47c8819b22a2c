/*
 * Immutable event; the payload is fixed at construction and carried as an untyped Object.
 */
package app.main.module.event;

/** Asks the VIP centre to buy the chosen card with gold; payload is the request body. */
public class PushGoldEvent {
    public final Object payload;

    public PushGoldEvent(Object payload) {
        this.payload = payload;
    }
}
