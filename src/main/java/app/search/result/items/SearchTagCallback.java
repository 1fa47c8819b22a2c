/*
 * On a successful hot-search response, fills the activity's hot flow layout with tags and a click
 * listener. Both share the returned list and reach the activity through this callback.
 */
package app.search.result.items;

import com.androidx.lv.base.http.BaseRes;
import com.miveza.mh.bean.SearchBean;
import com.miveza.mh.ui.home.search.SearchOtherActivity;

import com.androidx.lv.base.http.callback.LvHttpCallback;

import java.util.List;

public class SearchTagCallback extends LvHttpCallback<BaseRes<SearchBean>> {
    /**
     * Public so the tag adapter and click listener can reach the activity's binding and methods
     * through their owner.
     */
    public final SearchOtherActivity activity;

    @Override
    public void onLvSuccess(BaseRes<SearchBean> baseRes) {
        if (this.activity.binding != null && baseRes.getCode() == 200) {
            List<SearchBean.ListBean> list = baseRes.getData().getList();
            // A null or empty list leaves the hot flow layout without an adapter or listener.
            if (list != null && list.size() > 0) {
                activity.binding.hotFlowLayout.setAdapter(new SearchHistoryTagAdapter(this, list));
                activity.binding.hotFlowLayout.setOnTagClickListener(new SearchTagClickListener(this, list));
            }
        }
    }

    public SearchTagCallback(SearchOtherActivity activity, String tag) {
        super(tag);
        this.activity = activity;
    }
}
