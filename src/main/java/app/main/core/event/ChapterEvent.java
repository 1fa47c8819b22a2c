/*
 * Immutable event with one boolean, order, fixed by the constructor.
 */
package app.main.core.event;

/** The chapter order chosen: true for ascending. */
public class ChapterEvent {

    public final boolean order;

    public ChapterEvent(boolean order) {
        this.order = order;
    }
}
