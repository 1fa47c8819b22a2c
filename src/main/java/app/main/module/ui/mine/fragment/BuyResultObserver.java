/*
 * Observes the result of buying a VIP card with gold. On success it shows a toast and reloads both
 * the user info and the account balance; on failure it shows the server's message.
 */
package app.main.module.ui.mine.fragment;

import androidx.lifecycle.Observer;

import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.utils.ToastUtils;
import com.miveza.mh.ui.mine.fragment.MemberCentreVipFragment;

/** The gold purchase of a VIP card: on success the user and balance are fetched again. */
public class BuyResultObserver implements Observer<BaseRes<Object>> {
    public final MemberCentreVipFragment fragment;

    public BuyResultObserver(MemberCentreVipFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(BaseRes<Object> res) {
        // Dismissed before the code check, so neither branch leaves the loading dialog on screen.
        fragment.loadingDialog.dismiss();
        if (res.getCode() == 200) {
            ToastUtils.getInstance().showCorrect("购买成功");
            fragment.loadUserInfo();
            fragment.loadUserAccount();
        } else {
            ToastUtils.getInstance().showWrong(res.getMsg());
        }
    }
}
