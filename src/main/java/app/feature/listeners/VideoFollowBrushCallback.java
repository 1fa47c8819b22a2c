/*
 * Puts the blogger list from a successful response into the VideoFollowBrushFragment adapter.
 */
package app.feature.listeners;

import com.androidx.lv.base.http.callback.LvHttpCallback;

import com.androidx.lv.base.bean.BloggerListBean;
import com.androidx.lv.base.http.BaseRes;
import com.miveza.mh.ui.feature.VideoFollowBrushFragment;

public class VideoFollowBrushCallback extends LvHttpCallback<BaseRes<BloggerListBean>> {
    public final VideoFollowBrushFragment fragment;
    public VideoFollowBrushCallback(VideoFollowBrushFragment fragment, String tag) {
        super(tag);
        this.fragment = fragment;
    }

    @Override
    public void onLvSuccess(BaseRes<BloggerListBean> response) {
        // A null binding, a non-200 code, null data or a null inner list each skip the update.
        if (this.fragment.binding != null && response.getCode() == 200 && response.getData() != null && response.getData().getData() != null) {
            // An empty list leaves the adapter's current data in place rather than clearing it.
            if (response.getData().getData().size() > 0) {
                this.fragment.adapter.setData(response.getData().getData());
            }
        }
    }
}
