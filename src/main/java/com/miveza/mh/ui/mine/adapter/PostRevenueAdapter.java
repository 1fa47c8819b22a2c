/*
 * Renders income records as list rows. onCreateViewHolder goes through inflateHolder to build a
 * RevenueHolder from item_post_revenue, which caches the cover image and three text views.
 * onBindItem fills them from the WalletIncomeData at the position: ImageLoader loads the cover,
 * and TimeUtils.utcToChina converts the creation time before it is shown.
 */
package com.miveza.mh.ui.mine.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;

import com.androidx.lv.base.recycler.BaseRecyclerAdapter;
import com.androidx.lv.base.recycler.BaseRecyclerHolder;
import com.androidx.lv.base.utils.TimeUtils;
import com.miveza.mh.bean.WalletIncomeData;
import com.taijijitu.bwlpks.app.R;

import com.androidx.lv.base.utils.ArgUtils;

/**
 * Lists income entries with cover, name, date and gold. Every item must be a WalletIncomeData, or
 * the cast in onBindItem throws.
 */
public class PostRevenueAdapter extends BaseRecyclerAdapter {

    @Override
    public void onBindItem(BaseRecyclerHolder baseHolder, int position) {
        // This cast holds because every holder this adapter creates comes from inflateHolder as a
        // RevenueHolder.
        RevenueHolder holder = (RevenueHolder) baseHolder;
        WalletIncomeData data = (WalletIncomeData) getItem(position);
        ImageLoader.loadImage(holder.coverImage, data.getImage(), "_320");
        holder.titleView.setText(data.getName());
        // The raw createdAt value is never shown; the text is whatever utcToChina returns for it.
        holder.dateView.setText(TimeUtils.utcToChina(data.getCreatedAt()));
        // Gold is joined to a fixed suffix, so a gold value of 120 shows as "120金币".
        holder.goldView.setText(data.getGold() + "金币");
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter; the views are
     * looked up here once and reused on every rebind.
     */
    public class RevenueHolder extends BaseRecyclerHolder {

        public ImageView coverImage;
        public TextView titleView;
        public TextView dateView, goldView;

        public RevenueHolder(View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.img_cover);
            titleView = itemView.findViewById(R.id.text_title);
            dateView = itemView.findViewById(R.id.text_date);
            goldView = itemView.findViewById(R.id.text_gold);
        }
    }

    public RevenueHolder inflateHolder(ViewGroup parent) {
        View view = ArgUtils.inflate(parent, R.layout.item_post_revenue, parent, false);
        return new RevenueHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent);
    }

}
