package app.manga.listeners;

import android.view.View;

import com.androidx.lv.base.utils.ToastUtils;
import com.miveza.mh.ui.managa.ManagaPicListActivity;

import java.util.List;

public final class PicPreviousChapterListener implements View.OnClickListener {

    public final ManagaPicListActivity activity;

    public PicPreviousChapterListener(ManagaPicListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        ManagaPicListActivity me = this.activity;
        if (me.isFastClick()) {
            return;
        }

        // The menu is hidden even when no chapter change follows.
        me.hideMenu();

        List<Integer> chapterIds = me.chapterIds;
        if (null == chapterIds || chapterIds.size() <= 0) {
            return;
        }

        int idx = chapterIds.indexOf(me.currentChapterId);
        // On the first id, or an id not in the list, only a toast is shown. Otherwise the id just
        // before the current one loads.
        if (idx <= 0) {
            ToastUtils.getInstance().showSigh("\u6c92\u6709\u66f4\u591a\u4e86");
        } else {
            idx--;
            me.loadChapter(chapterIds.get(idx));
        }
    }
}
