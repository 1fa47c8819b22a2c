/*
 * Handles a chapter picked in the reader's menu dialog. It loads that chapter's id into the
 * reader, then dismisses the dialog.
 */
package app.manga.listeners;

import com.miveza.mh.bean.manga.MangaInfoBean;
import com.miveza.mh.dialog.ManagaPicMenuDialog;
import com.miveza.mh.ui.managa.ManagaPicListActivity;

public final class MenuChapterSelectListener implements ManagaPicMenuDialog.ClickChapter {

    public final ManagaPicListActivity activity;

    public MenuChapterSelectListener(ManagaPicListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void clickItem(MangaInfoBean.ChapterList chapterInfo) {

        ManagaPicListActivity me = this.activity;

        me.loadChapter(chapterInfo.getChapterId());
        me.menuDialog.dismiss();

    }

}
