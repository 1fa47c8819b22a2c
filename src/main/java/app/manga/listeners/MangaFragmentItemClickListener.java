/*
 * Opens the detail screen for a comic tapped in the fragment's list, passing its comic id as the
 * "mangaId" extra. Taps that isFastClick() rejects are dropped.
 */
package app.manga.listeners;

import android.content.Intent;
import android.view.View;

import com.miveza.mh.bean.manga.ComicBaseBean;
import com.miveza.mh.ui.managa.ManagaDetailActivity;
import com.miveza.mh.ui.managa.ManagaFragment;

import com.androidx.lv.base.listener.ItemClickListener;

public class MangaFragmentItemClickListener implements ItemClickListener {

    public final ManagaFragment fragment;

    public MangaFragmentItemClickListener(ManagaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {

        if (fragment.isFastClick()) {
            return;
        }

        // The cast expects every adapter item to be a comic entry; any other type would throw
        // ClassCastException.
        ComicBaseBean comic = (ComicBaseBean) fragment.adapter.getItem(position);

        Intent intent = new Intent(fragment.getActivity(), ManagaDetailActivity.class);
        intent.putExtra("mangaId", comic.getComicsId());
        fragment.startActivity(intent);
    }
}
