package app.ui.listeners;

import com.androidx.lv.base.bean.UserInfo;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.utils.SpUtils;
import com.miveza.mh.ui.community.MakeMoneyDetailActivity;
import app.core.lib.base.net.callback.LvHttpCallback;

/**
 * Caches the user info returned by the server on the activity and in SpUtils.
 */
public class MakeMoneyUserInfoCallback
  extends LvHttpCallback
{
  public final MakeMoneyDetailActivity activity;
  
  public MakeMoneyUserInfoCallback(MakeMoneyDetailActivity paramMakeMoneyDetailActivity, String paramString)
  {
    super(paramString);
    this.activity = paramMakeMoneyDetailActivity;
  }
  
  @Override
  public void onLvSuccess(Object paramObject)
  {
    paramObject = (BaseRes)paramObject;
    // Only a 200 with non-null data replaces the cached info; any other response leaves both
    // copies as they were.
    if ((((BaseRes)paramObject).getCode() == 200) && (((BaseRes)paramObject).getData() != null))
    {
      this.activity.userInfo = ((UserInfo)((BaseRes)paramObject).getData());
      SpUtils.getInstance().setUserInfo(this.activity.userInfo);
    }
  }
}
