/*
 * Handles the user-info reply for the nearby page. A 200 reply with a body replaces the activity's
 * userInfo field and then writes that same object through SpUtils, so later readers of SpUtils see
 * the record now on screen.
 */
package app.main.common.ui.community;

import com.androidx.lv.base.bean.UserInfo;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.androidx.lv.base.utils.SpUtils;
import com.miveza.mh.ui.community.NearbyGirlActivity;

/** Keeps the user's info (gold, VIP) current on the nearby page and in SpUtils. */
public class NearbyGirlUserInfoCallback extends LvHttpCallback<BaseRes<UserInfo>> {
    public final NearbyGirlActivity activity;

    public NearbyGirlUserInfoCallback(NearbyGirlActivity activity, String tag) {
        super(tag);
        this.activity = activity;
    }

    @Override
    public void onLvSuccess(BaseRes<UserInfo> res) {
        // Any other code, or a null body, leaves both the field and the stored copy as they were.
        if (res.getCode() == 200 && res.getData() != null) {
            activity.userInfo = res.getData();
            SpUtils.getInstance().setUserInfo(activity.userInfo);
        }
    }
}
