/*
 * Opens TopicNoticeActivity from ReleaseTopicActivity when clicked. If the activity's isFastClick
 * check reports the tap as too soon, the click is ignored.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.miveza.mh.ui.community.ReleaseTopicActivity;
import com.miveza.mh.ui.community.TopicNoticeActivity;

public final class TopicNoticeClickListener
  implements View.OnClickListener
{
  public final ReleaseTopicActivity activity;
  
  public TopicNoticeClickListener(ReleaseTopicActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    if (!activity.isFastClick()) {
      activity.startActivity(new Intent(activity, TopicNoticeActivity.class));
    }
  }
}
