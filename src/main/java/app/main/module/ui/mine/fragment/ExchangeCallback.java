/*
 * Handles a points-exchange reply, tagged "exchange". The loading dialog closes for any reply. A
 * 200 shows a toast and calls loadSignInfo so the points shown are fetched again; other codes show
 * the server's message.
 */
package app.main.module.ui.mine.fragment;

import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.androidx.lv.base.utils.ToastUtils;
import com.miveza.mh.ui.mine.fragment.MemberCentreVipFragment;

/** A points exchange: on success the points are shown again; a refusal shows the server's message. */
public class ExchangeCallback extends LvHttpCallback<BaseRes<Object>> {
    public final MemberCentreVipFragment fragment;

    public ExchangeCallback(MemberCentreVipFragment fragment) {
        super("exchange");
        this.fragment = fragment;
    }

    @Override
    public void onLvSuccess(BaseRes<Object> res) {
        fragment.loadingDialog.dismiss();
        if (res.getCode() == 200) {
            ToastUtils.getInstance().showCorrect("兑换成功");
            fragment.loadSignInfo();
        } else {
            ToastUtils.getInstance().showWrong(res.getMsg());
        }
    }
}
