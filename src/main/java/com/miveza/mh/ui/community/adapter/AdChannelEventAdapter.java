/*
 * Lists ads as centred name cells built in code: a TextView with padding, white text and the card
 * background. Each cell shows only getAdName. Clicks go to adClickListener, which getClickListener
 * passes to the base adapter, so the caller must set the field to receive taps.
 */
package com.miveza.mh.ui.community.adapter;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.androidx.lv.base.bean.AdInfoBean;
import com.androidx.lv.base.listener.ItemClickListener;
import com.androidx.lv.base.recycler.BaseRecyclerAdapter;
import com.androidx.lv.base.recycler.BaseRecyclerHolder;
import com.taijijitu.bwlpks.d1741431216410185336.R;

/** The ad channel grid: one named entry per ad; a tap reaches adClickListener. */
public class AdChannelEventAdapter extends BaseRecyclerAdapter<AdInfoBean> {

    public ItemClickListener adClickListener;

    @Override
    public ItemClickListener getClickListener() {
        return adClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView name = new TextView(parent.getContext());
        name.setGravity(Gravity.CENTER);
        // Padding is in pixels: 8 left and right, 16 top and bottom.
        name.setPadding(8, 16, 8, 16);
        name.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.white));
        name.setBackgroundColor(ContextCompat.getColor(parent.getContext(), R.color.card_bg));
        return new BaseRecyclerHolder(name);
    }

    @Override
    public void onBindItem(BaseRecyclerHolder holder, int position) {
        ((TextView) holder.itemView).setText(getItem(position).getAdName());
    }
}
