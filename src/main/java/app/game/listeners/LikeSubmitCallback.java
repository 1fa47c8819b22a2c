/*
 * Receives the like submit reply. onLvSuccess is empty, so the like state LikeClickListener
 * already set is kept whatever the server returns.
 */
package app.game.listeners;

import com.androidx.lv.base.http.BaseRes;
import com.miveza.mh.ui.game.GamesDetailActivity;

import com.androidx.lv.base.http.callback.LvHttpCallback;

public class LikeSubmitCallback extends LvHttpCallback<BaseRes<Object>> {
    public LikeSubmitCallback(GamesDetailActivity activity) {
    }
    @Override
    public void onLvSuccess(BaseRes<Object> res) {
    }
}
