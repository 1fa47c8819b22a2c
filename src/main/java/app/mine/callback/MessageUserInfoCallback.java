/*
 * On a reply with code 200, stores the returned UserInfo through SpUtils, replacing the saved
 * user. Other codes leave the saved user unchanged, and the activity argument is not kept.
 */
package app.mine.callback;

import com.androidx.lv.base.bean.UserInfo;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.utils.SpUtils;
import com.miveza.mh.ui.mine.activity.MessageActivity;

import com.androidx.lv.base.http.callback.LvHttpCallback;

public class MessageUserInfoCallback extends LvHttpCallback<BaseRes<UserInfo>> {

    public MessageUserInfoCallback(MessageActivity messageActivity, String tag) {
        super(tag);
    }

    @Override
    public void onLvSuccess(BaseRes<UserInfo> baseRes) {
        if (baseRes.getCode() == 200) {
            UserInfo userInfo = baseRes.getData();
            SpUtils.getInstance().setUserInfo(userInfo);
        }
    }
}
