/*
 * Pairs a video ID with the server's can-watch data. The callback that posts it passes the data's
 * own video ID, so both IDs match. CanWatchBean has only getters.
 */
package com.miveza.mh.event;

/** Whether the user may watch a video, as the server answered. */
public class CanWatchEvent {

    public final int videoId;
    public final CanWatchBean canWatchBean;

    public CanWatchEvent(int videoId, CanWatchBean canWatchBean) {
        this.videoId = videoId;
        this.canWatchBean = canWatchBean;
    }

    public static class CanWatchBean {
        private int videoId;
        private boolean canWatch;

        public int getVideoId() {
            return videoId;
        }

        public boolean getCanWatch() {
            return canWatch;
        }
    }
}
