/*
 * Binds promotion data to the promotion screen when the response has code 200 and non-null data.
 * Any other response is ignored and no message is shown.
 */
package app.listener.home;

import com.androidx.lv.base.http.BaseRes;
import com.miveza.mh.bean.PromoteDataBean;
import com.miveza.mh.ui.home.PromotionDataActivity;
import com.androidx.lv.base.http.callback.LvHttpCallback;

public class PromotionDataCallback extends LvHttpCallback<BaseRes<PromoteDataBean>> {
    public final PromotionDataActivity activity;

    public PromotionDataCallback(PromotionDataActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onLvSuccess(BaseRes<PromoteDataBean> res) {
        if (res.getCode() == 200 && res.getData() != null) {
            activity.binding.setPromoteData(res.getData());
        }
    }
}
