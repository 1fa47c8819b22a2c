/*
 * Adds nothing to GSY's standard player; the two constructors let it be built in code or inflated
 * from an XML layout.
 */
package com.miveza.mh.player;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/** The long-video player of the play page and the face-change dialog. */
public class VideoPlayerAi extends StandardGSYVideoPlayer {

    public VideoPlayerAi(Context context) {
        super(context);
    }

    public VideoPlayerAi(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
