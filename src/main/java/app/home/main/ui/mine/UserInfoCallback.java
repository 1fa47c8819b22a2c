/*
 * Handles the user-info request's reply for the mine fragment.
 */
package app.home.main.ui.mine;

import com.androidx.lv.base.bean.UserInfo;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.androidx.lv.base.utils.SpUtils;
import com.miveza.mh.ui.mine.MineNewFragment;

/** The latest user: stored, then shown in the mine screen's header. */
public class UserInfoCallback extends LvHttpCallback<BaseRes<UserInfo>> {
    public final MineNewFragment fragment;

    public UserInfoCallback(MineNewFragment fragment, String tag) {
        super(tag);
        this.fragment = fragment;
    }

    @Override
    public void onLvSuccess(BaseRes<UserInfo> res) {
        if (res.getCode() != 200 || res.getData() == null) return;
        // Storing comes before the binding check, so the user is saved even after the views are
        // gone.
        SpUtils.getInstance().setUserInfo(res.getData());
        if (fragment.binding == null) return;
        // userInfo is updated only while the binding exists, and it is set before updateUserView
        // is called.
        fragment.userInfo = res.getData();
        fragment.updateUserView();
    }
}
