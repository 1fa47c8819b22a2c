/*
 * Handles the account request's reply for the mine fragment.
 */
package app.home.main.ui.mine;

import com.androidx.lv.base.bean.UserAccount;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.androidx.lv.base.utils.SpUtils;
import com.miveza.mh.ui.mine.MineNewFragment;

/** The user's balances: stored, and bound to the mine screen's gold text. */
public class UserAccountCallback extends LvHttpCallback<BaseRes<UserAccount>> {
    public final MineNewFragment fragment;

    public UserAccountCallback(MineNewFragment fragment, String tag) {
        super(tag);
        this.fragment = fragment;
    }

    @Override
    public void onLvSuccess(BaseRes<UserAccount> res) {
        if (res.getCode() != 200 || res.getData() == null) return;
        // The account is stored before the binding check, so it is kept even after the fragment's
        // views are gone; a non-200 or empty reply changes nothing.
        SpUtils.getInstance().setUserAccount(res.getData());
        if (fragment.binding != null) {
            // setAccount hands the account to the data-bound layout.
            fragment.binding.setAccount(res.getData());
        }
    }
}
