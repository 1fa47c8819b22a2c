/*
 * Pairs a VideoBean with its M3U8Task so that one row can show both the video and its download.
 * setM3U8Task can replace the task, while the video is fixed at construction.
 */
package com.miveza.mh.bean;

import com.androidx.lv.base.bean.VideoBean;
import com.lv.downloadvideo.bean.M3U8Task;

/** A saved download: the video, its download task, and its row's edit state (0 off, 1 unselected, 2 selected). */
public class DownloadVideoBean {

    private VideoBean videoBean;
    private M3U8Task m3U8Task;
    /**
     * Starts at 0 (off) because the constructor does not set it; setEditState switches it.
     */
    private int editState;

    public DownloadVideoBean(VideoBean videoBean, M3U8Task m3U8Task) {
        this.videoBean = videoBean;
        this.m3U8Task = m3U8Task;
    }

    public VideoBean getVideoBean() {
        return videoBean;
    }

    public M3U8Task getM3U8Task() {
        return m3U8Task;
    }

    public void setM3U8Task(M3U8Task m3U8Task) {
        this.m3U8Task = m3U8Task;
    }

    public int getEditState() {
        return editState;
    }

    public void setEditState(int editState) {
        this.editState = editState;
    }
}
