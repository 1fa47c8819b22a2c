/*
 * Receives the classify list for the forbidden-area fragment. A 200 reply with a non-empty list
 * replaces the contents of classifyList and rebuilds the tabs through setupTabs.
 */
package app.welfare.listeners;

import com.androidx.lv.base.bean.HomeClassifyBean;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.miveza.mh.ui.community.fragment.ForbidAreaFragment;

import java.util.List;

/** The forbidden area's classifies arrived: they become its tabs. */
public final class ClassifyListCallback extends LvHttpCallback<BaseRes<List<HomeClassifyBean>>> {
    public final ForbidAreaFragment fragment;

    public ClassifyListCallback(ForbidAreaFragment fragment, String tag) {
        super(tag);
        this.fragment = fragment;
    }

    @Override
    public void onLvSuccess(BaseRes<List<HomeClassifyBean>> res) {
        // An empty or failed reply, or a fragment whose binding is null, leaves the existing tabs
        // unchanged.
        if (fragment.binding == null || res.getCode() != 200 || res.getData() == null || res.getData().isEmpty()) return;
        fragment.classifyList.clear();
        fragment.classifyList.addAll(res.getData());
        fragment.setupTabs();
    }
}
