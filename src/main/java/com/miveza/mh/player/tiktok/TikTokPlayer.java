/*
 * Adds the page's current video and a stop listener, both set by the page's owner, to the GSY
 * standard player. Only onAutoCompletion uses them, choosing between replaying and notifying.
 */
package com.miveza.mh.player.tiktok;

import android.content.Context;
import android.util.AttributeSet;

import com.androidx.lv.base.bean.VideoBean;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The player of one short-video page. A video the user may watch loops; one they may not plays its
 * preview once, then the stop listener is told (and offers the purchase or VIP).
 */
public class TikTokPlayer extends StandardGSYVideoPlayer {

    public interface VideoStopInterFace {
        void onVideoStop(VideoBean video);
    }

    public VideoBean currentVideoBean;
    public VideoStopInterFace videoStopInterFace;

    public TikTokPlayer(Context context) {
        super(context);
    }

    public TikTokPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoBean getCurrentVideoBean() {
        return currentVideoBean;
    }

    public void setCurrentVideoBean(VideoBean videoBean) {
        currentVideoBean = videoBean;
    }

    public void setVideoStopInterFace(VideoStopInterFace stopInterFace) {
        videoStopInterFace = stopInterFace;
    }

    @Override
    protected void onAutoCompletion() {
        super.onAutoCompletion();
        // No video, an ad, or a watchable video restarts playback, which makes the loop. A video
        // the user may not watch calls the listener instead; if no listener is set, it simply
        // stays stopped at its end.
        if (currentVideoBean == null || currentVideoBean.isAd() || currentVideoBean.isCanWatch()) {
            startPlayLogic();
        } else if (videoStopInterFace != null) {
            videoStopInterFace.onVideoStop(currentVideoBean);
        }
    }
}
