/*
 * Binds each OnlinePlayBean to a card. The photo comes from its logo URL, one line joins the name,
 * age and city, and the personal sign sits under it. The swipe listener is fixed when the adapter
 * is built.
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
import com.miveza.mh.bean.OnlinePlayBean;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import app.image.ImageLoader;

/** The online-play cards: photo, name with age and city, and their line. */
public class SwipeCardAdapter extends BaseRecyclerAdapter<OnlinePlayBean> {

    /** Receives the stack's swipes; it declares no method of its own. */
    public interface OnSwipeListener {
    }

    /**
     * Set once in the constructor and kept for the adapter's life.
     */
    public final OnSwipeListener swipeListener;

    public SwipeCardAdapter(OnSwipeListener swipeListener) {
        this.swipeListener = swipeListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseRecyclerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_swipe_card, parent, false));
    }

    @Override
    public void onBindItem(BaseRecyclerHolder holder, int position) {
        OnlinePlayBean card = getItem(position);
        View v = holder.itemView;
        ImageLoader.loadImage((ImageView) v.findViewById(R.id.iv_card), card.getLogo());
        ((TextView) v.findViewById(R.id.tv_card_name)).setText(card.getNickName() + " · " + card.getAge() + "岁 · " + card.getCity());
        ((TextView) v.findViewById(R.id.tv_card_sign)).setText(card.getPersonSign());
    }
}
