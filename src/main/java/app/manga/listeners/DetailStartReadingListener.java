/*
 * Starts reading a comic from its detail screen, opening the picture reader either at the
 * last-read chapter or at the first listed chapter. Nothing happens when the comic info or its
 * chapter list is null or empty.
 */
package app.manga.listeners;

import android.content.Intent;
import android.view.View;

import com.miveza.mh.bean.manga.MangaInfoBean;
import com.miveza.mh.ui.managa.ManagaDetailActivity;
import com.miveza.mh.ui.managa.ManagaPicListActivity;

public final class DetailStartReadingListener implements View.OnClickListener {

    public final ManagaDetailActivity activity;

    public DetailStartReadingListener(ManagaDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        ManagaDetailActivity me = this.activity;
        if (me.isFastClick()) {
            return;
        }

        // 开始阅读时，需要判断是继续阅读还是从第一章开始阅读
        MangaInfoBean mangaInfo = me.mangaInfo;
        if (mangaInfo != null && mangaInfo.getChapterList() != null && mangaInfo.getChapterList().size() > 0) {
            MangaInfoBean.ChapterList firstChapterInfo = mangaInfo.getChapterList().get(0);
            Intent intent = new Intent(me, ManagaPicListActivity.class);
            // The comic id always comes from the first chapter entry, even when reading resumes at
            // a different chapter.
            intent.putExtra("mangaId", firstChapterInfo.getComicsId());
            // A last-read number above zero resumes at the last-read chapter id and number. Otherwise
            // reading starts at the first chapter in the list.
            if (mangaInfo.getLastReadChapterNum() > 0) {
                intent.putExtra("mangaChapterId", mangaInfo.getLastReadChapterId());
                intent.putExtra("mangaChapterNum", mangaInfo.getLastReadChapterNum());
            } else {
                intent.putExtra("mangaChapterId", firstChapterInfo.getChapterId());
                intent.putExtra("mangaChapterNum", firstChapterInfo.getChapterNum());
            }
            // Reached only when the list holds at least one chapter.
            me.startActivity(intent);
        }

    }

}
