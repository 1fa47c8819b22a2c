/*
 * Flips a child fragment's chapter sort order on each accepted tap, then rebuilds its chapter
 * groups and tab titles from the reversed list.
 */
package app.manga.listeners;

import android.view.View;

import com.miveza.mh.ui.managa.ManagaChapterChildFragment;

import java.util.Collections;

public final class ChapterOrderToggleListener implements View.OnClickListener {
    public final ManagaChapterChildFragment fragment;

    public ChapterOrderToggleListener(ManagaChapterChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {

        ManagaChapterChildFragment me = this.fragment;
        if (me.isFastClick()) {
            return;
        }

        me.ascending = !me.ascending;
        me.binding.setAscending(me.ascending);
        // Reverses the chapter list in place, so the ascending flag and the list order stay in
        // step only if each flip also reverses once.
        Collections.reverse(me.mangaInfo.getChapterList());
        me.splitChapters();

        me.initFragmentsTitle();
    }
}
