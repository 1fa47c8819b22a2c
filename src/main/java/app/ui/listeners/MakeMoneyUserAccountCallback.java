/*
 * Handles the user-account response for MakeMoneyDetailActivity. On code 200 with non-null data it
 * stores the account on the activity and saves it through SpUtils. Any other response leaves both
 * the activity field and the saved copy unchanged.
 */
package app.ui.listeners;

import com.androidx.lv.base.bean.UserAccount;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.utils.SpUtils;
import com.miveza.mh.ui.community.MakeMoneyDetailActivity;
import com.androidx.lv.base.http.callback.LvHttpCallback;

public class MakeMoneyUserAccountCallback
  extends LvHttpCallback<BaseRes<UserAccount>>
{
  public final MakeMoneyDetailActivity activity;
  
  public MakeMoneyUserAccountCallback(MakeMoneyDetailActivity activity, String tag)
  {
    super(tag);
    this.activity = activity;
  }
  
  @Override
  public void onLvSuccess(BaseRes<UserAccount> res)
  {
    if ((res.getCode() == 200) && (res.getData() != null))
    {
      this.activity.userAccount = res.getData();
      SpUtils.getInstance().setUserAccount(this.activity.userAccount);
    }
  }
}
