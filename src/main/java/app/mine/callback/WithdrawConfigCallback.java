/*
 * On a reply with code 200, takes the list of withdraw config entries from the body and posts it
 * on the default EventBus as a WithdrawConfigEvent. EventBus subscribers, not this callback,
 * update the screen. Other codes post nothing.
 */
package app.mine.callback;

import com.androidx.lv.base.http.BaseRes;
import com.miveza.mh.bean.WithDrawConfigBean;
import com.miveza.mh.ui.mine.activity.WithdrawActivity;

import java.util.List;

import app.event.WithdrawConfigEvent;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import org.greenrobot.eventbus.EventBus;

public class WithdrawConfigCallback extends LvHttpCallback<BaseRes<WithDrawConfigBean>> {

    public WithdrawConfigCallback(WithdrawActivity withdrawActivity, String tag) {
        super(tag);
    }

    @Override
    public void onLvSuccess(BaseRes<WithDrawConfigBean> baseRes) {
        if (200 != baseRes.getCode()) {
            return;
        }
        List<WithDrawConfigBean.WithDrawConfigData> data = baseRes.getData().getData();
        EventBus.getDefault().post(new WithdrawConfigEvent(data));
    }
}
