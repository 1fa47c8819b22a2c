/*
 * Forwards a click to SquareHookDetailActivity.showUnlockDialog. The listener keeps no state
 * beyond the activity reference it was built with.
 */
package app.ui.listeners;

import android.view.View;

import com.miveza.mh.ui.community.SquareHookDetailActivity;

public final class HookDetailClickListener
  implements View.OnClickListener
{
  public final SquareHookDetailActivity activity;
  
  public HookDetailClickListener(SquareHookDetailActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    this.activity.showUnlockDialog();
  }
}
