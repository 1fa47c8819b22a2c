/*
 * Handles the user-info response for MakeMoneyDetailActivity. Only code 200 with non-null data
 * replaces activity.userInfo and saves it through SpUtils. Any other result keeps the previous
 * values in both places.
 */
package app.ui.listeners;

import com.androidx.lv.base.bean.UserInfo;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.utils.SpUtils;
import com.miveza.mh.ui.community.MakeMoneyDetailActivity;
import com.androidx.lv.base.http.callback.LvHttpCallback;

public class MakeMoneyUserInfoCallback
  extends LvHttpCallback<BaseRes<UserInfo>>
{
  public final MakeMoneyDetailActivity activity;
  
  public MakeMoneyUserInfoCallback(MakeMoneyDetailActivity activity, String tag)
  {
    super(tag);
    this.activity = activity;
  }
  
  @Override
  public void onLvSuccess(BaseRes<UserInfo> res)
  {
    if ((res.getCode() == 200) && (res.getData() != null))
    {
      this.activity.userInfo = res.getData();
      SpUtils.getInstance().setUserInfo(this.activity.userInfo);
    }
  }
}
