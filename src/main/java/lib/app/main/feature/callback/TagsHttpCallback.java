/*
 * Handles the reply for the classify screen's tags by building a new list for fragment.tagAdapter.
 */
package lib.app.main.feature.callback;

import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.miveza.mh.bean.HomeClassifyTagBean.HomeClassifyTagData;
import com.miveza.mh.ui.feature.AllClassifyFragment;

import java.util.ArrayList;
import java.util.List;

/** Fills the classify screen's tag row: "全部标签" (selected) first, then the server's tags. */
public class TagsHttpCallback extends LvHttpCallback<BaseRes<List<HomeClassifyTagData>>> {
    public final AllClassifyFragment fragment;

    public TagsHttpCallback(AllClassifyFragment fragment, String tag) {
        super(tag);
        this.fragment = fragment;
    }

    @Override
    public void onLvSuccess(BaseRes<List<HomeClassifyTagData>> res) {
        // A null fragment binding, a failing code or missing data leaves the tag row unchanged.
        if (fragment.binding == null || res.getCode() != 200 || res.getData() == null) return;
        List<HomeClassifyTagData> tags = new ArrayList<>();
        // The local entry, built with 1, always sits at index 0, followed by the server's tags in
        // their original order.
        tags.add(new HomeClassifyTagData("全部标签", 1));
        tags.addAll(res.getData());
        fragment.tagAdapter.setData(tags);
    }
}
