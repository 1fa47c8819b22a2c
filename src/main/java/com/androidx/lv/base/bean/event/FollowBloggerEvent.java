/*
 * Immutable event with public final fields. attention is the new follow state and userId is the
 * blogger it applies to.
 */
package com.androidx.lv.base.bean.event;

/**
 * Posted when the user follows or unfollows a blogger.
 */
public class FollowBloggerEvent {

    public final boolean attention;
    public final int userId;

    public FollowBloggerEvent(boolean attention, int userId) {
        this.attention = attention;
        this.userId = userId;
    }
}
