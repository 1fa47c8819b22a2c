/*
 * Shows each episode as its position number and colours the row whose id equals currentVideoId.
 */
package com.miveza.mh.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.androidx.lv.base.recycler.BaseRecyclerAdapter;
import com.androidx.lv.base.recycler.BaseRecyclerHolder;
import com.taijijitu.bwlpks.d1741431216410185336.R;

/** The episodes of a series (their video ids), numbered from 1; the playing one is drawn in gold. */
public class EpisodeVideoAdapter extends BaseRecyclerAdapter<Integer> {

    /**
     * Compared with each item on bind; after changing it, the owner has to rebind the rows for the
     * colour to move.
     */
    public int currentVideoId;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_episode, parent, false));
    }

    @Override
    public void onBindItem(BaseRecyclerHolder holder, int position) {
        TextView episode = holder.itemView.findViewById(R.id.tv_episode);
        episode.setText(String.valueOf(position + 1));
        // Gold for the current episode, white for the rest; the third item, for example, shows 3.
        episode.setTextColor(getItem(position) == currentVideoId ? 0xFFF3BD2E : 0xFFFFFFFF);
    }
}
