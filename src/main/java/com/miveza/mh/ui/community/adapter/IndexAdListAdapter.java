/*
 * Shows ads from a caller-supplied list, each as an icon and a name. A tap passes the whole
 * AdInfoBean to the listener given in the constructor. The list is kept by reference, so changes
 * made to it by the caller show up only after a notify call.
 */
package com.miveza.mh.ui.community.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.androidx.lv.base.bean.AdInfoBean;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import java.util.List;

import app.image.ImageLoader;

/** App ads as icon and name; a tap hands the ad to the listener. */
public class IndexAdListAdapter extends RecyclerView.Adapter<IndexAdListAdapter.Holder> {

    /**
     * The callback receives the ad itself, not its position.
     */
    public interface OnAdItemClickListener {
        void onAdItemClick(AdInfoBean adInfoBean);
    }

    private final List<AdInfoBean> list;
    private final OnAdItemClickListener listener;

    /**
     * Neither argument is copied or checked; a null list shows as an empty adapter.
     */
    public IndexAdListAdapter(List<AdInfoBean> list, OnAdItemClickListener listener) {
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_index_ad, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        AdInfoBean ad = list.get(position);
        holder.name.setText(ad.getAdName());
        ImageLoader.loadImage(holder.icon, ad.getAdImage());
        // The bound ad is captured, so a tap reports the ad shown in that row when it was last
        // bound.
        holder.itemView.setOnClickListener(v -> listener.onAdItemClick(ad));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never reached with it.
        return list == null ? 0 : list.size();
    }

    /**
     * Looks up the icon and name views once per holder, so binding does not call findViewById
     * again.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        Holder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_ad_icon);
            name = itemView.findViewById(R.id.tv_ad_name);
        }
    }
}
