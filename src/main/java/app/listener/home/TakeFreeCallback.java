/*
 * Loads the take-free screen from a successful response. It binds the bean, copies its integral
 * and the bean onto the activity, clears giftList, then calls showTakeFreeInfo and showGiftList.
 * Other responses are ignored.
 */
package app.listener.home;

import com.androidx.lv.base.http.BaseRes;
import com.miveza.mh.bean.TakeFreeBean;
import com.miveza.mh.ui.home.TakeFreeActivity;
import com.androidx.lv.base.http.callback.LvHttpCallback;

public class TakeFreeCallback extends LvHttpCallback<BaseRes<TakeFreeBean>> {
    public final TakeFreeActivity activity;

    public TakeFreeCallback(TakeFreeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onLvSuccess(BaseRes<TakeFreeBean> res) {
        if (res.getCode() == 200 && res.getData() != null) {
            activity.binding.setTakeFreeBean(res.getData());
            activity.integral = res.getData().getIntegral();
            activity.takeFreeBean = res.getData();
            activity.giftList.clear();
            TakeFreeActivity.showTakeFreeInfo(activity, res.getData());
            TakeFreeActivity.showGiftList(activity, res.getData());
        }
    }
}
