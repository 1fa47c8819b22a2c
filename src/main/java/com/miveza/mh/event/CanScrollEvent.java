/*
 * A single immutable flag, fixed when the event is created.
 */
package com.miveza.mh.event;

/** Locks (false) or frees (true) paging in the short-video list. */
public class CanScrollEvent {

    public final boolean canScroll;

    public CanScrollEvent(boolean canScroll) {
        this.canScroll = canScroll;
    }
}
