/*
 * Reacts to the GSY player entering and leaving fullscreen for VideoPlayCoverActivity. Both
 * transitions call the activity's orientationUtils.resolveByClick, and the player view's back
 * button is visible only while fullscreen.
 */
package app.ui.listeners;

import android.view.View;

import com.miveza.mh.player.CommunityPlayerView2;
import com.miveza.mh.ui.community.VideoPlayCoverActivity;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

public class VideoFullscreenListener
  extends GSYSampleCallBack
{
  public final VideoPlayCoverActivity activity;
  public final CommunityPlayerView2 view;
  public final int position;
  
  public VideoFullscreenListener(VideoPlayCoverActivity activity, CommunityPlayerView2 view, int position)
  {
    this.activity = activity;
    this.view = view;
    this.position = position;
  }
  
  @Override
  public void onEnterFullscreen(String url, Object... objects)
  {
    super.onEnterFullscreen(url, objects);
    this.activity.orientationUtils.resolveByClick();
    this.view.getBackButton().setVisibility(View.VISIBLE);
    // Entering fullscreen copies the activity's postBean, the position given at construction and
    // the current user id onto the player view, so the view holds them during fullscreen playback.
    int userId = this.activity.userInfo.getUserId();
    this.view.postBean = this.activity.postBean;
    this.view.position = this.position;
    this.view.userId = userId;
  }
  
  @Override
  public void onQuitFullscreen(String url, Object... objects)
  {
    super.onQuitFullscreen(url, objects);
    this.activity.orientationUtils.resolveByClick();
    this.view.getBackButton().setVisibility(View.GONE);
  }
}
