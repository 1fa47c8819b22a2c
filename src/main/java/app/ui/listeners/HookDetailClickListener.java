package app.ui.listeners;

import android.view.View;

import com.miveza.mh.ui.community.SquareHookDetailActivity;

/**
 * Tapping the detail action opens the unlock dialog; the checks happen in that dialog's confirm
 * handler.
 */
public final class HookDetailClickListener
  implements View.OnClickListener
{
  public final SquareHookDetailActivity activity;
  
  public HookDetailClickListener(SquareHookDetailActivity paramSquareHookDetailActivity)
  {
    this.activity = paramSquareHookDetailActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    this.activity.showUnlockDialog();
  }
}
