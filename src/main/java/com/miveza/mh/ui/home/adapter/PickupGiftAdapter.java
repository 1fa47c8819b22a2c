/*
 * Binds each gift row straight from its PickupGiftBean. The bean already carries the image
 * resource, the exchange text, its colour and its background, so the adapter decides nothing about
 * a gift's state. The listener is fixed when the adapter is built.
 */
package com.miveza.mh.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.androidx.lv.base.recycler.BaseRecyclerAdapter;
import com.androidx.lv.base.recycler.BaseRecyclerHolder;
import com.miveza.mh.bean.PickupGiftBean;
import com.taijijitu.bwlpks.d1741431216410185336.R;

/** The sign-in gift table: image, title, the points it needs and whether it can be had. */
public class PickupGiftAdapter extends BaseRecyclerAdapter<PickupGiftBean> {

    /** Receives the table's pickups; it declares no method of its own. */
    public interface OnPickupListener {
    }

    /**
     * Set once in the constructor and kept for the adapter's life.
     */
    public final OnPickupListener pickupListener;

    public PickupGiftAdapter(OnPickupListener pickupListener) {
        this.pickupListener = pickupListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseRecyclerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pickup_gift, parent, false));
    }

    @Override
    public void onBindItem(BaseRecyclerHolder holder, int position) {
        PickupGiftBean gift = getItem(position);
        View v = holder.itemView;
        ((ImageView) v.findViewById(R.id.iv_gift)).setImageResource(gift.getDrawableId());
        ((TextView) v.findViewById(R.id.tv_gift_title)).setText(gift.getTitle());
        ((TextView) v.findViewById(R.id.tv_gift_desc)).setText(gift.getDesc());
        // The exchange label's text, colour and background all come from the bean, so a gift
        // changes state by changing its bean and rebinding the row.
        TextView exchange = v.findViewById(R.id.tv_gift_exchange);
        exchange.setText(gift.getTextExchange());
        exchange.setTextColor(gift.getTextExchangeColor());
        exchange.setBackgroundResource(gift.getTextDrawableId());
    }
}
