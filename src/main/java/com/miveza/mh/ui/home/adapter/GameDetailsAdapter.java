/*
 * Shows a list of image URLs, each one loaded into its own publicity row.
 */
package com.miveza.mh.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.androidx.lv.base.recycler.BaseRecyclerAdapter;
import com.androidx.lv.base.recycler.BaseRecyclerHolder;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import app.image.ImageLoader;

/** A game's publicity pictures, one under another. */
public class GameDetailsAdapter extends BaseRecyclerAdapter<String> {

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseRecyclerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_publicity, parent, false));
    }

    @Override
    public void onBindItem(BaseRecyclerHolder holder, int position) {
        // The row's image view is looked up on every bind, and the item string is the URL loaded
        // into it.
        ImageLoader.loadImage((ImageView) holder.itemView.findViewById(R.id.iv_publicity), getItem(position));
    }
}
