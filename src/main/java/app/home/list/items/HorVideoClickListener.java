/*
 * Turns an item click in the holder's horizontal list into a VideoPlayActivity launch carrying
 * that item's video id, subject to the holder's one-second debounce.
 */
package app.home.list.items;

import android.content.Intent;
import android.view.View;

import com.androidx.lv.base.bean.VideoBean;
import com.miveza.mh.ui.home.VideoPlayActivity;

import com.androidx.lv.base.listener.ItemClickListener;

public final class HorVideoClickListener implements ItemClickListener {
    private final HorVideoHolder horHolder;

    @Override
    public final void onItemClick(View view, int position) {
        HorVideoHolder horVideoHolder = this.horHolder;
        if (!horVideoHolder.isFastClick()) {
            // The position indexes the holder's adapter. The holder constructor leaves adapter
            // null, so it must be assigned before clicks arrive.
            VideoBean videoBean = horVideoHolder.adapter.getItem(position);
            Intent intent = new Intent(horVideoHolder.context, VideoPlayActivity.class);
            intent.putExtra("videoId", videoBean.getVideoId());
            horVideoHolder.context.startActivity(intent);
        }
    }

    public HorVideoClickListener(HorVideoHolder horVideoHolder) {
        this.horHolder = horVideoHolder;
    }
}
