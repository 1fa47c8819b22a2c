/*
 * Lists episode numbers, given as Integer items, in one layout. createHolder inflates the episode
 * item and wraps it in a PageHolder, and onBindItem casts the item, shows its value and colors it:
 * plain white for 0, and white at alpha 0x99 for every other value.
 */
package com.miveza.mh.ui.home.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.androidx.lv.base.recycler.BaseRecyclerAdapter;
import com.androidx.lv.base.recycler.BaseRecyclerHolder;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import com.androidx.lv.base.utils.ArgUtils;

public class VideoPageAdapter extends BaseRecyclerAdapter {


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent);
    }

    @Override
    public void onBindItem(BaseRecyclerHolder holder, int position) {
        PageHolder pageHolder = (PageHolder) holder;
        // The cast requires Integer items, and the comparison below unboxes, so a null item throws
        // NullPointerException.
        Integer integer = (Integer) getItem(position);
        pageHolder.episodeText.setText("" + integer);
        if (integer == 0) {
            pageHolder.episodeText.setTextColor(Color.WHITE);
        } else {
            // For example, episode 3 shows "3" in white at alpha 0x99, 153 of 255.
            pageHolder.episodeText.setTextColor(0x99FFFFFF);
        }
    }

    public PageHolder createHolder(ViewGroup parent) {
        View view = ArgUtils.inflate(parent, R.layout.item_video_episode, parent, false);
        return new PageHolder(view);
    }

    public class PageHolder extends BaseRecyclerHolder {

        public TextView episodeText;

        public PageHolder(@NonNull View view) {
            super(view);
            // The root layout is only held in a local.
            RelativeLayout root = view.findViewById(R.id.rl_root);
            episodeText = view.findViewById(R.id.tv_episode);
        }
    }
}
