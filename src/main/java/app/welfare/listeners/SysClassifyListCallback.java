/*
 * Replaces the fragment's whole classifyList with the stations in the reply, then calls
 * setupViewPager to rebuild the pager and tabs from that list.
 */
package app.welfare.listeners;

import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.androidx.lv.base.tab.ClassifyBean;
import com.miveza.mh.ui.community.fragment.WelfareFragment;

import java.util.List;

/** The welfare stations arrived: they become the page's tabs. */
public final class SysClassifyListCallback extends LvHttpCallback<BaseRes<List<ClassifyBean>>> {
    public final WelfareFragment fragment;

    public SysClassifyListCallback(WelfareFragment fragment, String tag) {
        super(tag);
        this.fragment = fragment;
    }

    @Override
    public void onLvSuccess(BaseRes<List<ClassifyBean>> res) {
        // A gone view (null binding), a failed reply or an empty list returns early and keeps the
        // current tabs instead of clearing them.
        if (fragment.binding == null || res.getCode() != 200 || res.getData() == null || res.getData().isEmpty()) return;
        // Clearing first makes a repeated reply replace the tabs rather than double them.
        fragment.classifyList.clear();
        fragment.classifyList.addAll(res.getData());
        fragment.setupViewPager();
    }
}
