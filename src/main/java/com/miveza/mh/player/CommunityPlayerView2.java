/*
 * A standard GSY player with public fields its owner fills: the post, a local video record, a row
 * position and a user ID. Nothing in this class reads them.
 */
package com.miveza.mh.player;

import android.content.Context;
import android.util.AttributeSet;

import com.androidx.lv.base.bean.LocalVideoBean;
import com.miveza.mh.bean.PostBean;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/** The player of a community post's video; it carries the post it plays and the post's row. */
public class CommunityPlayerView2 extends StandardGSYVideoPlayer {

    public PostBean postBean;
    public LocalVideoBean localVideo;
    public int position;
    public int userId;

    public CommunityPlayerView2(Context context) {
        super(context);
    }

    public CommunityPlayerView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void clickStartIcon() {
        // Start-icon taps keep GSY's own behaviour.
        super.clickStartIcon();
    }
}
