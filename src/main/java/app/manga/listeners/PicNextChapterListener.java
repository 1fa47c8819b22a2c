/*
 * Moves the reader to the chapter after the current one in the ordered id list, or shows a toast
 * when the current chapter is the last. The menu is hidden first on each accepted tap.
 */
package app.manga.listeners;

import android.view.View;

import com.androidx.lv.base.utils.ToastUtils;
import com.miveza.mh.ui.managa.ManagaPicListActivity;

import java.util.List;

public final class PicNextChapterListener implements View.OnClickListener {

    public final ManagaPicListActivity activity;

    public PicNextChapterListener(ManagaPicListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        ManagaPicListActivity me = this.activity;
        if (me.isFastClick()) {
            return;
        }

        me.hideMenu();

        List<Integer> chapterIds = me.chapterIds;
        if (null == chapterIds || chapterIds.size() <= 0) {
            return;
        }

        // For ids [10, 11, 12] with current 11, idx is 1 and chapter 12 loads. With current 12,
        // idx 2 equals size-1 and the toast shows. An id not in the list gives -1, so the first id
        // loads.
        int idx = chapterIds.indexOf(me.currentChapterId);
        if (idx == chapterIds.size() - 1) {
            ToastUtils.getInstance().showSigh("\u6c92\u6709\u66f4\u591a\u4e86");
        } else {
            idx++;
            me.loadChapter(chapterIds.get(idx));
        }

    }

}
