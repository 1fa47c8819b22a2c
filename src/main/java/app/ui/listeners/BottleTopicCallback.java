/*
 * Receives the topic chosen in BottleDialog and opens ReleaseBottleActivity from ReleaseActivity,
 * passing the chosen int as the "type" extra. ReleaseActivity is not finished, so it stays beneath
 * the new screen.
 */
package app.ui.listeners;

import android.content.Intent;

import com.miveza.mh.dialog.BottleDialog;
import com.miveza.mh.ui.community.ReleaseActivity;
import com.miveza.mh.ui.community.ReleaseBottleActivity;

public final class BottleTopicCallback
  implements BottleDialog.OnTopicCallback
{
  public final ReleaseActivity activity;
  
  public BottleTopicCallback(ReleaseActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onTopicClick(int topic)
  {
    Intent intent = new Intent(activity, ReleaseBottleActivity.class);
    intent.putExtra("type", topic);
    activity.startActivity(intent);
  }
}
