/*
 * Handles the result of a video purchase request for VideoPlayCoverActivity. On code 200 it shows
 * a success toast and marks the post as watchable. It then gives the player view the activity's
 * local video and post and triggers its start icon. Any other code shows the server's message
 * instead.
 */
package app.ui.listeners;

import com.androidx.lv.base.bean.LocalVideoBean;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.utils.ToastUtils;
import com.miveza.mh.bean.PostBean;
import com.miveza.mh.player.CommunityPlayerView2;
import com.miveza.mh.ui.community.VideoPlayCoverActivity;
import com.androidx.lv.base.http.callback.LvHttpCallback;

public class VideoPurchaseCallback
  extends LvHttpCallback<BaseRes<Object>>
{
  public final VideoPlayCoverActivity activity;
  
  public VideoPurchaseCallback(VideoPlayCoverActivity paramVideoPlayCoverActivity, String paramString)
  {
    super(paramString);
    this.activity = paramVideoPlayCoverActivity;
  }
  
  @Override
  public void onLvSuccess(BaseRes<Object> paramObject)
  {
    if (paramObject.getCode() == 200)
    {
      ToastUtils.getInstance().showCorrect("\u8d2d\u4e70\u6210\u529f");
      this.activity.postBean.setCanWatch(true);
      VideoPlayCoverActivity localVideoPlayCoverActivity = this.activity;
      CommunityPlayerView2 localPlayerView = localVideoPlayCoverActivity.playerView;
      LocalVideoBean localVideo = localVideoPlayCoverActivity.localVideo;
      PostBean localPostBean = localVideoPlayCoverActivity.postBean;
      // The view receives localVideo and postBean before clickStartIcon, so the start runs with
      // the post already marked watchable.
      localPlayerView.localVideo = localVideo;
      localPlayerView.postBean = localPostBean;
      localPlayerView.clickStartIcon();
      return;
    }
    ToastUtils.getInstance().showSigh(paramObject.getMsg());
  }
}
