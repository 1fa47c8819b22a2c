/*
 * Routes a tapped hot-search tag by its type. Type 1 opens the tag-more screen with the title.
 * Type 2 opens the player with the hot-search id as "videoId". Any other type fills the search
 * box, records the text in history through SpUtils and opens the result screen with it as "txt".
 */
package app.search.result.items;

import android.view.View;
import android.widget.TextView;

import com.androidx.lv.base.utils.SpUtils;
import com.miveza.mh.bean.SearchBean;
import com.miveza.mh.ui.home.VideoPlayActivity;
import com.miveza.mh.ui.home.VideoTagMoreActivityNew;
import com.miveza.mh.ui.home.search.SearchOtherResultActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.List;

public class SearchTagClickListener implements TagFlowLayout.OnTagClickListener {

    private final SearchTagCallback owner;
    private final List tags;

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {

        TextView textView = (TextView) ((TagView) view).getTagView();
        String str = ((SearchBean.ListBean) tags.get(position)).getHotTitle();
        // The position indexes the same list that the adapter was given, so tag and entry always
        // correspond.
        if (1 == ((SearchBean.ListBean) tags.get(position)).getType()) {
            owner.activity.startActivityWithExtra("title", str, VideoTagMoreActivityNew.class);
        } else if (2 == ((SearchBean.ListBean) tags.get(position)).getType()) {
            owner.activity.startActivityWithExtra("videoId", ((SearchBean.ListBean) tags.get(position)).getHotSearchId(), VideoPlayActivity.class);
        } else {
            // Only this branch writes the search box and history. Types 1 and 2 open their screens
            // without recording a search.
            owner.activity.binding.searchEditText.setText(str);
            SpUtils.getInstance().setOtherHistory(str);
            owner.activity.startActivityWithExtra("txt", str, SearchOtherResultActivity.class);
        }
        // Returns false for every tag, whatever branch ran.
        return false;
    }

    public SearchTagClickListener(SearchTagCallback owner, List tags) {
        this.owner = owner;
        this.tags = tags;
    }
}
