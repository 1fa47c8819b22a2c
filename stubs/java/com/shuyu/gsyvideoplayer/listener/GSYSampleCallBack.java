/* Stand-in for GSYVideoPlayer's GSYSampleCallBack (not served here): the player's events, all empty. */
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack {

  public void onPrepared(String url, Object... objects) {
  }

  public void onAutoComplete(String url, Object... objects) {
  }

  public void onPlayError(String url, Object... objects) {
  }

  public void onEnterFullscreen(String url, Object... objects) {
  }

  public void onQuitFullscreen(String url, Object... objects) {
  }
}
