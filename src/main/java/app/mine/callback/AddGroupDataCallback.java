package app.mine.callback;

import android.content.Context;

import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.utils.ToastUtils;
import com.miveza.mh.ui.mine.activity.AddGroupActivity;

import java.util.List;

import lib.http.callback.LvHttpCallback;

public class AddGroupDataCallback extends LvHttpCallback {
	public final AddGroupActivity activity;

    public AddGroupDataCallback(AddGroupActivity activity, String str, Context context) {
        super(str, context);
        this.activity = activity;
    }

    @Override
    public void onLvSuccess(Object obj) {
        BaseRes baseRes = (BaseRes) obj;
        if (baseRes.getCode() == 200) {
            if (baseRes.getData() == null || ((List) baseRes.getData()).size() <= 0) {
                ToastUtils.getInstance().showWeak("暫無福利群");
                return;
            }
            this.activity.adapter.setData((List) baseRes.getData());
            return;
        }
        ToastUtils.getInstance().showWeak(baseRes.getMsg());
    }
}
