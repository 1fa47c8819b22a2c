/*
 * On click, calls MakeMoneyDetailActivity.onBackPressed rather than finish, so any back handling
 * the activity overrides runs the same way as for the system back key.
 */
package app.ui.listeners;

import android.view.View;

import com.miveza.mh.ui.community.MakeMoneyDetailActivity;

public final class MakeMoneyBackClickListener
  implements View.OnClickListener
{
  public final MakeMoneyDetailActivity activity;
  
  public MakeMoneyBackClickListener(MakeMoneyDetailActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    this.activity.onBackPressed();
  }
}
