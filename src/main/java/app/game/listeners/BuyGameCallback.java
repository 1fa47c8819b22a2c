/*
 * Handles the server reply to a game purchase started from the detail page. It hides the loading
 * view, then acts on the reply code. Code 200 shows a success toast and stores the returned
 * GamesData on the activity and its binding, so the page redraws with the new data. Code 1019
 * opens VipMemberActivity, and any other code shows the server message as a toast.
 */
package app.game.listeners;

import android.content.Intent;

import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.utils.ToastUtils;
import com.miveza.mh.bean.GamesData;
import com.miveza.mh.ui.game.GamesDetailActivity;
import com.miveza.mh.ui.mine.activity.VipMemberActivity;

import com.androidx.lv.base.http.callback.LvHttpCallback;

public class BuyGameCallback extends LvHttpCallback<BaseRes<GamesData>> {
    public final GamesDetailActivity activity;
    public BuyGameCallback(GamesDetailActivity activity, String tag) {
        super(tag);
        this.activity = activity;
    }
    @Override
    public void onLvSuccess(BaseRes<GamesData> res) {
        // Every later step goes through binding, so when it is null the callback ends with nothing
        // changed, loading view included.
        if (activity.binding == null)
            return;
        activity.binding.statusLayout.hideLoading();
        if (res.getCode() == 200) {
            ToastUtils.getInstance().show_centers("解锁成功");
            activity.gamesData = res.getData();
            activity.binding.setGamesData (res.getData());
        } else if (res.getCode() == 1019) {
            // The extras num 1 and type 5 are passed to VipMemberActivity as they stand.
            Intent intent = new Intent(activity, VipMemberActivity.class);
            intent.putExtra("num", 1);
            intent.putExtra("type", 5);
            activity.startActivity(intent);
        } else {
            ToastUtils.getInstance().showWrong(res.getMsg());
        }
    }

}
