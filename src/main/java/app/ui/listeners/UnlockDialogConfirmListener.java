/*
 * Confirms the unlock dialog on SquareHookDetailActivity. The constructor captures the activity,
 * the contact EditText, the detail being unlocked and the dialog. On click, contact text is
 * required, then the user's gold is compared with the detail's unlock price to choose between a
 * recharge prompt and unlockHook.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.androidx.lv.base.utils.ToastUtils;
import com.miveza.mh.bean.HookUpDetailBean;
import com.miveza.mh.ui.community.SquareHookDetailActivity;
import com.miveza.mh.view.CustomDialog;

public final class UnlockDialogConfirmListener
  implements View.OnClickListener
{
  public final SquareHookDetailActivity activity;
  public final EditText contactInput;
  public final HookUpDetailBean detailBean;
  public final CustomDialog dialog;
  
  public UnlockDialogConfirmListener(SquareHookDetailActivity paramActivity, EditText paramEditText, HookUpDetailBean paramHookUpDetailBean, CustomDialog paramCustomDialog)
  {
    this.activity = paramActivity;
    this.contactInput = paramEditText;
    this.detailBean = paramHookUpDetailBean;
    this.dialog = paramCustomDialog;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    SquareHookDetailActivity localSquareHookDetailActivity = this.activity;
    EditText localEditText = this.contactInput;
    HookUpDetailBean localHookUpDetailBean = this.detailBean;
    Dialog localDialog = this.dialog;
    // A quick repeat tap returns before any check, leaving the dialog open.
    if (localSquareHookDetailActivity.isFastClick()) {
      return;
    }
    String str = localEditText.getText().toString();
    if (!TextUtils.isEmpty(str))
    {
      // Gold equal to the price is enough. With 50 gold and an unlock cost of 50 the unlock goes
      // ahead, while with 49 the recharge dialog opens.
      if (localSquareHookDetailActivity.userInfo.getGold() < localHookUpDetailBean.getUnlockGold()) {
        localSquareHookDetailActivity.showRechargeDialog(localSquareHookDetailActivity, "\u63d0\u793a", "\u91d1\u5e01\u4e0d\u8db3\uff0c\u8bf7\u5145\u503c\u91d1\u5e01", "\u7acb\u5373\u5145\u503c", "\u5f00\u4f1a\u5458\u514d\u8d39\u73a9");
      } else {
        localSquareHookDetailActivity.unlockHook(localHookUpDetailBean, str);
      }
      // The dialog closes on either branch. An empty contact instead keeps it open and shows a
      // centred toast.
      localDialog.dismiss();
      return;
    }
    ToastUtils.getInstance().show_center("\u8bf7\u8f93\u5165\u8054\u7cfb\u65b9\u5f0f");
  }
}
