package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.miveza.mh.ui.community.ReleaseTopicActivity;
import com.miveza.mh.ui.community.TopicNoticeActivity;

import java.util.Objects;

/**
 * Opens the topic notice screen from the release form.
 */
public final class TopicNoticeClickListener
  implements View.OnClickListener
{
  public final ReleaseTopicActivity activity;
  
  public TopicNoticeClickListener(ReleaseTopicActivity paramReleaseTopicActivity)
  {
    this.activity = paramReleaseTopicActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    ReleaseTopicActivity localActivity = this.activity;
    Objects.requireNonNull(localActivity);
    // The fast-click guard keeps a double tap from stacking two notice screens.
    if (!localActivity.isFastClick()) {
      localActivity.startActivity(new Intent(localActivity, TopicNoticeActivity.class));
    }
  }
}
