package app.mine.callback;

import com.androidx.lv.base.bean.UserInfo;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.utils.SpUtils;
import com.miveza.mh.ui.mine.activity.MessageActivity;

import lib.http.callback.LvHttpCallback;

public class MessageUserInfoCallback extends LvHttpCallback {

    public MessageUserInfoCallback(MessageActivity messageActivity, String str) {
        super(str);
    }

    @Override
    public void onLvSuccess(Object obj) {
        BaseRes baseRes = (BaseRes) obj;
        if (baseRes.getCode() == 200) {
            UserInfo userInfo = (UserInfo) baseRes.getData();
            SpUtils.getInstance().setUserInfo(userInfo);
        }
    }
}
