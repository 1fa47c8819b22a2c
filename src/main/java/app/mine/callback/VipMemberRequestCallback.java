/*
 * HTTP callback for a VipMemberActivity request. Its success handler does nothing, so the reply is
 * ignored, and the activity argument is not stored.
 */
package app.mine.callback;

import com.androidx.lv.base.http.BaseRes;
import com.miveza.mh.ui.mine.activity.VipMemberActivity;

import com.androidx.lv.base.http.callback.LvHttpCallback;

public class VipMemberRequestCallback extends LvHttpCallback<BaseRes<Object>> {

    public VipMemberRequestCallback(VipMemberActivity activity, String tag) {
        super(tag);
    }

    @Override
    public void onLvSuccess(BaseRes<Object> baseRes) {
    }
}
