/*
 * Hands the fetched exchange items to the VIP fragment's exchangeAdapter.
 */
package app.main.module.ui.mine.fragment;

import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.miveza.mh.bean.ExchangeListBean;
import com.miveza.mh.ui.mine.fragment.MemberCentreVipFragment;

/** Fills the points-exchange row. */
public class ExchangeListCallback extends LvHttpCallback<BaseRes<ExchangeListBean>> {
    public final MemberCentreVipFragment fragment;

    public ExchangeListCallback(MemberCentreVipFragment fragment, String tag) {
        super(tag);
        this.fragment = fragment;
    }

    @Override
    public void onLvSuccess(BaseRes<ExchangeListBean> res) {
        // Returns without touching the adapter when the fragment's binding is null, the code is
        // not 200, or either the outer or the inner data is null.
        if (fragment.binding == null || res.getCode() != 200 || res.getData() == null || res.getData().getData() == null) return;
        fragment.exchangeAdapter.setData(res.getData().getData());
    }
}
