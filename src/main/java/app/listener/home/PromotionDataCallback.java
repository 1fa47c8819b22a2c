package app.listener.home;

import com.androidx.lv.base.http.BaseRes;
import com.miveza.mh.bean.PromoteDataBean;
import com.miveza.mh.ui.home.PromotionDataActivity;
import base.net.callback.LvHttpCallback;

public class PromotionDataCallback extends LvHttpCallback {
    public final PromotionDataActivity activity;

    public PromotionDataCallback(PromotionDataActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Binds promotion data only when the code is 200 and data is present. Any other reply leaves
     * the screen unchanged and shows no message.
     */
    @Override
    public void onLvSuccess(Object data) {
        BaseRes res = (BaseRes) data;
        if (res.getCode() == 200 && res.getData() != null) {
            activity.binding.setPromoteData((PromoteDataBean) res.getData());
        }
    }
}
