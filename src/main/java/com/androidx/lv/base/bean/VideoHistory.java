/*
 * Holds one history entry behind getters only. Unlike VideoBean, it keeps a single coverImg string
 * and no like, price or ad data, so it cannot be handed where a VideoBean is expected.
 */
package com.androidx.lv.base.bean;

/**
 * A watched video of the history list.
 */
public class VideoHistory {

    private int videoId;
    private String title;
    private String coverImg;
    private String createdAt;
    private int videoMark;
    private int videoType;
    private int playTime;
    private int fakeWatchNum;

    public int getVideoId() {
        return videoId;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getVideoMark() {
        return videoMark;
    }

    public int getVideoType() {
        return videoType;
    }

    public int getPlayTime() {
        return playTime;
    }

    public int getFakeWatchNum() {
        return fakeWatchNum;
    }
}
