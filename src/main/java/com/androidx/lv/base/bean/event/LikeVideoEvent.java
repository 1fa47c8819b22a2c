/*
 * Immutable event carrying a video id, its like count and the new like state. A receiver can match
 * its entry by videoId and copy the count and state from the getters.
 */
package com.androidx.lv.base.bean.event;

/**
 * Posted when a video's like state changes, so every list showing it can update.
 */
public class LikeVideoEvent {

    private final int videoId;
    private final int likeNum;
    private final boolean like;
    private final int type;

    public LikeVideoEvent(int videoId, int likeNum, boolean like, int type) {
        this.videoId = videoId;
        this.likeNum = likeNum;
        this.like = like;
        this.type = type;
    }

    public int getVideoId() {
        return videoId;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public boolean isLike() {
        return like;
    }
}
