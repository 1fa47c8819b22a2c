/*
 * Switches a detail child fragment to a tapped recommended comic. It stores the new comic id,
 * announces it through EventBus as a MangaIdEvent, then reloads the recommendations.
 */
package app.manga.listeners;

import android.view.View;

import com.miveza.mh.bean.manga.ComicBaseBean;
import com.miveza.mh.ui.managa.ManagaDetailChildFragment;

import app.main.core.event.MangaIdEvent;
import com.androidx.lv.base.listener.ItemClickListener;

public final class ChildItemClickListener implements ItemClickListener {
    public final ManagaDetailChildFragment fragment;

    public ChildItemClickListener(ManagaDetailChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        ManagaDetailChildFragment me = this.fragment;
        if (me.isFastClick()) {
            return;
        }

        ComicBaseBean item = (ComicBaseBean) me.recommendAdapter.getItem(position);
        // comicsId is set before the post and the reload, so both of them use the newly chosen id.
        me.comicsId = item.getComicsId();

        org.greenrobot.eventbus.EventBus.getDefault().post(new MangaIdEvent(me.comicsId));

        me.loadRecommendations();
    }
}
