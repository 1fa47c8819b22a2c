package app.ui.listeners;

import com.androidx.lv.base.bean.UserAccount;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.utils.SpUtils;
import com.miveza.mh.ui.community.MakeMoneyDetailActivity;
import app.core.lib.base.net.callback.LvHttpCallback;

/**
 * Caches the account returned by the server on the activity and in SpUtils.
 */
public class MakeMoneyUserAccountCallback
  extends LvHttpCallback
{
  public final MakeMoneyDetailActivity activity;
  
  public MakeMoneyUserAccountCallback(MakeMoneyDetailActivity paramMakeMoneyDetailActivity, String paramString)
  {
    super(paramString);
    this.activity = paramMakeMoneyDetailActivity;
  }
  
  @Override
  public void onLvSuccess(Object paramObject)
  {
    paramObject = (BaseRes)paramObject;
    // Any code other than 200, or a null payload, is ignored, so both the activity field and the
    // stored copy keep their old values.
    if ((((BaseRes)paramObject).getCode() == 200) && (((BaseRes)paramObject).getData() != null))
    {
      this.activity.userAccount = ((UserAccount)((BaseRes)paramObject).getData());
      SpUtils.getInstance().setUserAccount(this.activity.userAccount);
    }
  }
}
