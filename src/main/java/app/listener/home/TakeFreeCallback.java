package app.listener.home;

import com.androidx.lv.base.http.BaseRes;
import com.miveza.mh.bean.TakeFreeBean;
import com.miveza.mh.ui.home.TakeFreeActivity;
import base.net.callback.LvHttpCallback;

public class TakeFreeCallback extends LvHttpCallback {
    public final TakeFreeActivity activity;

    public TakeFreeCallback(TakeFreeActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Stores the reply in the binding, in integral and in takeFreeBean before the display helpers
     * run.
     */
    @Override
    public void onLvSuccess(Object data) {
        BaseRes res = (BaseRes) data;
        if (res.getCode() == 200 && res.getData() != null) {
            activity.binding.setTakeFreeBean((TakeFreeBean) res.getData());
            activity.integral = ((TakeFreeBean) res.getData()).getIntegral();
            activity.takeFreeBean = (TakeFreeBean) res.getData();
            // The gift list is cleared before showGiftList, so entries from an earlier reply are
            // not carried over.
            activity.giftList.clear();
            TakeFreeActivity.showTakeFreeInfo(activity, (TakeFreeBean) res.getData());
            TakeFreeActivity.showGiftList(activity, (TakeFreeBean) res.getData());
        }
    }
}
