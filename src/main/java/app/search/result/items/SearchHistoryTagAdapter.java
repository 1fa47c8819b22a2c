/*
 * Renders each SearchBean.ListBean as a white TextView inflated from item_search_history, showing
 * its hot title. It reaches the activity through the owning SearchTagCallback.
 */
package app.search.result.items;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.miveza.mh.bean.SearchBean;
import com.taijijitu.bwlpks.d1741431216410185336.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class SearchHistoryTagAdapter extends TagAdapter {
    private final SearchTagCallback owner;

    public SearchHistoryTagAdapter(SearchTagCallback owner, List data) {
        super(data);
        this.owner = owner;
    }

    @Override
    public View getView(FlowLayout parent, int position, Object item) {
        SearchBean.ListBean da = (SearchBean.ListBean) item;
        // The activity's history layout serves only as the inflate parent for layout params. With
        // attachToRoot false, the view is returned unattached to whichever FlowLayout uses this
        // adapter.
        TextView textView = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_history, owner.activity.binding.historyFlowLayout, false);
        textView.setText(da.getHotTitle());
        // ARGB 0xffffffff: fully opaque white, set in code over any color from the layout.
        textView.setTextColor(0xffffffff);
        return textView;
    }
}
