/*
 * Fills the search activity's video adapter with the returned video list. The list is set only
 * when the response code is 200 and it holds at least one video. Otherwise the adapter keeps its
 * current data.
 */
package app.search.result.items;

import com.androidx.lv.base.bean.VideoBean;
import com.androidx.lv.base.http.BaseRes;
import com.miveza.mh.bean.HomeOtherBean;
import com.miveza.mh.ui.home.search.SearchOtherActivity;

import com.androidx.lv.base.http.callback.LvHttpCallback;

import java.util.List;

public class SearchOtherCallback extends LvHttpCallback<BaseRes<HomeOtherBean>> {

    private final SearchOtherActivity activity;

    @Override
    public void onLvSuccess(BaseRes<HomeOtherBean> data) {

        // A null binding means the activity's views are gone, so the response is dropped.
        if (activity.binding == null) {
            return;
        }

        if (data.getCode() == 200 && data.getData() != null) {
            // A null or empty list skips setData, so an empty result does not clear earlier
            // results.
            if (data.getData().getData() != null && data.getData().getData().size() > 0) {
                List<VideoBean> list = data.getData().getData();
                activity.videoAdapter.setData(list);
            }
        }
    }

    public SearchOtherCallback(SearchOtherActivity activity, String tag) {
        super(tag);
        this.activity = activity;
    }
}
