/*
 * Holds one download's mutable state, written by M3U8Downloader's worker and read by its download
 * method and by the listeners that receive the task.
 */
package com.lv.downloadvideo.bean;

/** One playlist download: its URL, state and progress (0..1 of the segments). */
public class M3U8Task {

    /**
     * A task starts at PENDING. ENOSPC marks a failure for lack of disk space and is kept in place
     * of ERROR.
     */
    public static final int PENDING = -1, PREPARE = 1, DOWNLOADING = 2, SUCCESS = 3, ERROR = 4, PAUSE = 5, ENOSPC = 6;

    private String url;
    private int state = PENDING;
    private float progress;

    public M3U8Task(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }
}
