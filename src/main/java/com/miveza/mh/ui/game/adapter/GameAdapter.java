package com.miveza.mh.ui.game.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.androidx.lv.base.recycler.BaseRecyclerAdapter;
import com.androidx.lv.base.recycler.BaseRecyclerHolder;
import com.miveza.mh.bean.GamesData;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import app.image.ImageLoader;

/** The games grid: each cell the game's logo, name and tag. */
public class GameAdapter extends BaseRecyclerAdapter<GamesData> {

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseRecyclerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game, parent, false));
    }

    @Override
    public void onBindItem(BaseRecyclerHolder holder, int position) {
        GamesData game = getItem(position);
        ImageLoader.loadImage((ImageView) holder.itemView.findViewById(R.id.iv_game_logo), game.getGameLogo());
        ((TextView) holder.itemView.findViewById(R.id.tv_game_name)).setText(game.getGameName());
        ((TextView) holder.itemView.findViewById(R.id.tv_game_tag)).setText(game.getTag());
    }
}
