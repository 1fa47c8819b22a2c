/*
 * Handles the group-list reply for AddGroupActivity. With code 200 and a non-empty list, it hands
 * the list to the activity's adapter. A null or empty list shows a fixed toast and leaves the
 * adapter as it was. Any other code shows the server message.
 */
package app.mine.callback;

import android.content.Context;

import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.utils.ToastUtils;
import com.miveza.mh.ui.mine.activity.AddGroupActivity;

import java.util.List;

import com.androidx.lv.base.http.callback.LvHttpCallback;

public class AddGroupDataCallback extends LvHttpCallback<BaseRes<List>> {
	public final AddGroupActivity activity;

    public AddGroupDataCallback(AddGroupActivity activity, String tag, Context context) {
        super(tag, context);
        this.activity = activity;
    }

    @Override
    public void onLvSuccess(BaseRes<List> baseRes) {
        if (baseRes.getCode() == 200) {
            if (baseRes.getData() == null || baseRes.getData().size() <= 0) {
                ToastUtils.getInstance().showWeak("暫無福利群");
                return;
            }
            this.activity.adapter.setData(baseRes.getData());
            return;
        }
        ToastUtils.getInstance().showWeak(baseRes.getMsg());
    }
}
