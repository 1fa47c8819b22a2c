package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;

import com.miveza.mh.dialog.BottleDialog;
import com.miveza.mh.ui.community.ReleaseActivity;
import com.miveza.mh.ui.community.ReleaseBottleActivity;

import java.util.Objects;

/**
 * Opens the bottle release screen for the topic picked in BottleDialog.
 */
public final class BottleTopicCallback
  implements BottleDialog.OnTopicCallback
{
  public final ReleaseActivity activity;
  
  public BottleTopicCallback(ReleaseActivity paramReleaseActivity)
  {
    this.activity = paramReleaseActivity;
  }
  
  @Override
  public final void onTopicClick(int paramInt)
  {
    Activity localActivity = this.activity;
    Objects.requireNonNull(localActivity);
    Intent localIntent = new Intent(localActivity, ReleaseBottleActivity.class);
    // The topic index is passed through unchanged as the "type" extra.
    localIntent.putExtra("type", paramInt);
    localActivity.startActivity(localIntent);
  }
}
