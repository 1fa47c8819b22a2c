/*
 * Opens the picture reader for a tapped chapter in a fragment's chapter list, passing the comic id
 * and chapter id as extras. Taps that the fragment reports as too fast are dropped before any
 * lookup.
 */
package app.manga.listeners;

import android.content.Intent;
import android.view.View;

import com.miveza.mh.bean.manga.MangaInfoBean;
import com.miveza.mh.ui.managa.ChapterRecyclerFragment;
import com.miveza.mh.ui.managa.ManagaPicListActivity;

import com.androidx.lv.base.listener.ItemClickListener;

public final class ChapterItemClickListener implements ItemClickListener {
    public final ChapterRecyclerFragment fragment;

    public ChapterItemClickListener(ChapterRecyclerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {

        ChapterRecyclerFragment me = this.fragment;
        // A tap rejected by isFastClick() returns here, so no adapter read and no activity launch
        // happens.
        if (me.isFastClick()) {
            return;
        }

        // The cast expects every adapter item at a clickable position to be a chapter entry; any
        // other type would throw ClassCastException.
        MangaInfoBean.ChapterList chapterInfo = (MangaInfoBean.ChapterList) me.chapterAdapter.getItem(position);

        Intent intent = new Intent(me.getActivity(), ManagaPicListActivity.class);
        intent.putExtra("mangaId", chapterInfo.getComicsId());
        intent.putExtra("mangaChapterId", chapterInfo.getChapterId());
        me.startActivity(intent);

    }
}
