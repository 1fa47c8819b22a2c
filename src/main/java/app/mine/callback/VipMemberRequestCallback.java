package app.mine.callback;

import com.androidx.lv.base.http.BaseRes;
import com.miveza.mh.ui.mine.activity.VipMemberActivity;

import lib.http.callback.LvHttpCallback;

public class VipMemberRequestCallback extends LvHttpCallback {

    public VipMemberRequestCallback(VipMemberActivity activity, String str) {
        super(str);
    }

    @Override
    public void onLvSuccess(Object obj) {
        BaseRes baseRes = (BaseRes) obj;
    }
}
