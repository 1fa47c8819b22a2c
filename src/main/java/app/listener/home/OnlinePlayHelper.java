/*
 * Receives the online-play list under the tag onlinePlay and fills the activity's adapter with it.
 */
package app.listener.home;

import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.androidx.lv.base.utils.ToastUtils;
import com.miveza.mh.bean.DataListBean;
import com.miveza.mh.bean.OnlinePlayBean;
import com.miveza.mh.ui.home.OnlinePlayActivity;

/** Loads the online-play cards into the stack, then shows the content through OnlinePlayShowRunnable. */
public class OnlinePlayHelper extends LvHttpCallback<BaseRes<DataListBean<OnlinePlayBean>>> {

    public final OnlinePlayActivity activity;

    public OnlinePlayHelper(OnlinePlayActivity activity) {
        super("onlinePlay");
        this.activity = activity;
    }

    @Override
    public void onLvSuccess(BaseRes<DataListBean<OnlinePlayBean>> res) {
        // A null binding means the screen is gone, so the reply is dropped without a toast.
        if (activity.binding == null) return;
        if (res.getCode() != 200 || res.getData() == null) {
            ToastUtils.getInstance().showWrong(res.getMsg());
            return;
        }
        activity.adapter.setData(res.getData().getData());
        // View.post queues the show step on the main thread, so it runs after this callback
        // returns and after the adapter has its data.
        activity.binding.contentLayout.post(new OnlinePlayShowRunnable(this));
    }
}
