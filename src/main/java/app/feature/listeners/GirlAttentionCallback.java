/*
 * Handles the reply to the follow request sent by GirlFollowClickListener. The activity argument
 * is not kept, and only the tag reaches LvHttpCallback.
 */
package app.feature.listeners;

import com.androidx.lv.base.http.callback.LvHttpCallback;

import com.androidx.lv.base.http.BaseRes;
import com.miveza.mh.ui.feature.GirlDetailActivity;

public class GirlAttentionCallback extends LvHttpCallback<BaseRes<Object>> {
    public GirlAttentionCallback(GirlDetailActivity activity, String tag) {
        super(tag);
    }

    @Override
    public void onLvSuccess(BaseRes<Object> obj) {
        // The response is not used.
    }
}
