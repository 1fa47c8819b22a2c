package app.mine.callback;

import com.androidx.lv.base.http.BaseRes;
import com.miveza.mh.bean.WithDrawConfigBean;
import com.miveza.mh.ui.mine.activity.WithdrawActivity;

import java.util.List;

import app.event.WithdrawConfigEvent;
import lib.http.callback.LvHttpCallback;
import m.b.a.c_2;

public class WithdrawConfigCallback extends LvHttpCallback {

    public WithdrawConfigCallback(WithdrawActivity withdrawActivity, String str) {
        super(str);
    }

    @Override
    public void onLvSuccess(Object obj) {
        BaseRes baseRes = (BaseRes) obj;
        if (200 != baseRes.getCode()) {
            return;
        }
        List<WithDrawConfigBean.WithDrawConfigData> data = ((WithDrawConfigBean) baseRes.getData()).getData();
        c_2.b().f(new WithdrawConfigEvent(data));
    }
}
