/*
 * Stand-in for GSYVideoPlayer's GSYVideoManager (not served here): one player plays at a time;
 * starting another releases the one before; the screen's pause and resume reach the current one.
 */
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

public class GSYVideoManager {

  private static final GSYVideoManager INSTANCE = new GSYVideoManager();
  private GSYVideoView current;

  public static GSYVideoManager instance() {
    return INSTANCE;
  }

  public void play(GSYVideoView player) {
    if (current != null && current != player) current.release();
    current = player;
  }

  public static void onPause() {
    if (INSTANCE.current != null) INSTANCE.current.onVideoPause();
  }
}
