/*
 * Receives M3U8Downloader's events. A download sends pending, then prepare, then item and progress
 * for each segment, and ends in success or error.
 */
package com.lv.downloadvideo;

import com.lv.downloadvideo.bean.M3U8Task;

/** A download's events, on the main thread; each is empty until overridden. */
public abstract class OnM3U8DownloadListener {

    /**
     * itemFileSize is the segment's byte count, totalTs the number of segments, and curTs the
     * 1-based index of the segment just saved.
     */
    public void onDownloadItem(M3U8Task task, long itemFileSize, int totalTs, int curTs) {
    }

    public void onDownloadSuccess(M3U8Task task) {
    }

    public void onDownloadProgress(M3U8Task task) {
    }

    public void onDownloadPrepare(M3U8Task task) {
    }

    public void onDownloadPending(M3U8Task task) {
    }

    public void onDownloadPause(M3U8Task task) {
    }

    public void onDownloadError(M3U8Task task, Throwable errorMsg) {
    }
}
