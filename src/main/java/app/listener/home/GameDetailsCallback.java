/*
 * Fills the game list screen from a game details response. It closes the loading dialog, stores
 * and binds the data, loads the cover image and fills the publicity adapter. An error code or
 * empty data only shows a toast.
 */
package app.listener.home;

import android.app.Dialog;

import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.utils.ToastUtils;
import com.miveza.mh.bean.GameDetailsData;
import com.miveza.mh.ui.home.GameListActivity;
import app.image.ImageLoader;
import com.androidx.lv.base.utils.ArgUtils;
import com.androidx.lv.base.http.callback.LvHttpCallback;

public class GameDetailsCallback extends LvHttpCallback<BaseRes<GameDetailsData>> {
    public final GameListActivity activity;

    public GameDetailsCallback(GameListActivity activity, String tag) {
        super(tag);
        this.activity = activity;
    }

    @Override
    public void onLvSuccess(BaseRes<GameDetailsData> res) {
        // Once the binding is gone it returns before touching anything, and the loading dialog is
        // left as it is.
        if(activity.binding==null){
            return;
        }
        Dialog dialog = activity.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        if (res.getCode() == 200) {
            if (res.getData() != null) {
                activity.gameDetails = res.getData();
                activity.binding.setGameDetails(activity.gameDetails);
                // The cover URL is the stored "domain" value, as appendSpValue writes it, followed
                // by the game's cover path.
                StringBuilder url = new StringBuilder();
                ArgUtils.appendSpValue("domain",url);
                url.append(activity.gameDetails.getCoverPicture());
                //加载图片
                ImageLoader.loadImage(url.toString(), 1, activity.binding.coverImage, "_480");
                // Without a publicity list the adapter keeps whatever items it had before.
                if (activity.gameDetails.getPublicityList() != null)
                    activity.publicityAdapter.setData(activity.gameDetails.getPublicityList());

            } else {
                ToastUtils.getInstance().showWeak("暂无数据");
            }
        } else {
            ToastUtils.getInstance().showWeak(res.getMsg());
        }
    }

}
