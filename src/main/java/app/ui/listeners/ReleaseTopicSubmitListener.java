/*
 * Validates ReleaseTopicActivity's form and starts the upload for a topic post. Title and content
 * are required and are copied into publishBean, together with the selected topic and, while the
 * price row is visible, the price. submitType then chooses the media path: 1 needs at least one
 * image, and 2 checks one video for format, duration and size. Other values stop after publishBean
 * is filled. Each upload shows loadingDialog and hands completion to ImageUploadCallback or
 * VideoUploadCallback.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;

import com.androidx.lv.base.utils.ToastUtils;
import com.miveza.mh.bean.CoterieTopic;
import com.miveza.mh.bean.DynamicContentBean;
import com.miveza.mh.bean.TopicListBean;
import com.miveza.mh.ui.community.ReleaseTopicActivity;
import com.miveza.mh.utils.MediaUtils;
import com.miveza.mh.utils.UploadFileUtil;

import java.io.File;

public final class ReleaseTopicSubmitListener
  implements View.OnClickListener
{
  public final ReleaseTopicActivity activity;
  
  public ReleaseTopicSubmitListener(ReleaseTopicActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    String title = activity.binding.title;
    String content;
    if (TextUtils.isEmpty(title))
    {
      // A missing title stops here with a warning toast, before anything in publishBean changes.
      ToastUtils.getInstance().showWrong("\u8bf7\u8f93\u5165\u6807\u9898");
      return;
    }
    activity.publishBean.title = title;
    content = activity.binding.content;
    if (TextUtils.isEmpty(content))
    {
      ToastUtils.getInstance().showWrong("\u8bf7\u8f93\u5165\u5e16\u5b50\u5185\u5bb9");
      return;
    }
    // Content becomes the single text entry (type 0) of publishBean.contents; what an earlier tap
    // or upload left there is dropped, so each tap sends the content and media once.
    if (!TextUtils.isEmpty(content))
    {
      activity.publishBean.contents.clear();
      DynamicContentBean text = new DynamicContentBean();
      text.text = content;
      text.type = 0;
      activity.publishBean.contents.add(text);
    }
    TopicListBean topic = activity.selectedTopic;
    if (topic != null)
    {
      activity.publishBean.topic = new CoterieTopic(topic.id, topic.name);
    }
    // The price is read only while priceLayout is visible. An empty field means 0, and text that
    // is not a whole number makes Integer.parseInt throw NumberFormatException.
    if (activity.binding.priceLayout.getVisibility() == View.VISIBLE)
    {
      String price = activity.binding.price;
      if (!TextUtils.isEmpty(price)) {
        activity.publishBean.price = Integer.parseInt(price);
      } else {
        activity.publishBean.price = 0;
      }
    }
    if (activity.submitType == 1)
    {
      if (!activity.imageList.isEmpty())
      {
        activity.loadingDialog.show();
        UploadFileUtil.getToken().upload(activity, new ImageUploadCallback(activity));
        return;
      }
      ToastUtils.getInstance().showWrong("\u8bf7\u4e0a\u4f20\u56fe\u7247");
      return;
    }
    if (activity.submitType != 2) {
      return;
    }
    if (!activity.videoList.isEmpty())
    {
      // Only the first entry of videoList is checked.
      String path = activity.videoList.get(0).getRealPath();
      File file = new File(path);
      long duration = MediaUtils.getVideoTime(file);
      // Size is counted in whole mebibytes by integer division. A 314,572,800-byte file gives 300
      // and passes, while 315,621,376 bytes gives 301 and is refused.
      long size = file.length();
      if (!path.trim().toLowerCase().endsWith(".mp4"))
      {
        ToastUtils.getInstance().showWrong("\u8bf7\u9009\u62e9MP4\u683c\u5f0f\u89c6\u9891\u4e0a\u4f20");
        return;
      }
      // paid follows the price in publishBean, so when the price row is hidden, whatever price
      // publishBean already held decides it.
      boolean paid = activity.publishBean.price > 0;
      // paid videos need a longer minimum duration
      if (paid) {
        activity.minVideoDuration = 300000;
      } else {
        activity.minVideoDuration = 10000;
      }
      // With price 5 the minimum is 300000, so a video that getVideoTime reports as 120000 is
      // refused. With price 0 the same video passes the 10000 minimum.
      if (duration < activity.minVideoDuration)
      {
        if (paid) {
          ToastUtils.getInstance().showWrong("\u91d1\u5e01\u89c6\u9891\u5927\u5c0f\u65f6\u957f\u4f4e\u4e8e5\u5206\u949f");
        } else {
          ToastUtils.getInstance().showWrong("\u89c6\u9891\u5927\u5c0f\u65f6\u957f\u4f4e\u4e8e10S");
        }
      }
      else if (size / 1048576L > 300L)
      {
        ToastUtils.getInstance().showWrong("\u89c6\u9891\u5927\u5c0f\u8d85\u8fc7300M");
      }
      else
      {
        activity.loadingDialog.show();
        UploadFileUtil.getToken().upload(activity, new VideoUploadCallback(activity));
      }
      return;
    }
    // submitType 2 with no video selected ends here with a warning toast.
    ToastUtils.getInstance().showWrong("\u8bf7\u4e0a\u4f20\u89c6\u9891");
  }
}
