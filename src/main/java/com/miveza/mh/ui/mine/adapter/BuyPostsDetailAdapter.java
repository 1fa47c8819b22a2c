/*
 * Lists purchased posts, one row per BuyPostsData with its title, creation time and amount. The
 * holder only looks up views, and all text is set in onBindItem.
 */
package com.miveza.mh.ui.mine.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.androidx.lv.base.recycler.BaseRecyclerAdapter;
import com.androidx.lv.base.recycler.BaseRecyclerHolder;
import com.androidx.lv.base.utils.TimeUtils;
import com.miveza.mh.bean.BuyPostsData;
import com.taijijitu.app.main.R;

import com.androidx.lv.base.utils.ArgUtils;

public class BuyPostsDetailAdapter extends BaseRecyclerAdapter {



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent);
    }

    public ViewHolder createHolder(ViewGroup parent) {
        View view = ArgUtils.inflate(parent, R.layout.item_buy_posts, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindItem(BaseRecyclerHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Items must be BuyPostsData, and any other type fails this cast.
        BuyPostsData data = (BuyPostsData) getItem(position);
        viewHolder.titleView.setText(data.getTitle());
        // createdAt is converted by TimeUtils.utcToChina before display.
        viewHolder.timeView.setText(TimeUtils.utcToChina(data.getCreatedAt()));
        // The amount is shown with a leading plus, so an amount of 30 reads "+30".
        viewHolder.priceView.setText(ArgUtils.newBuilder("+").append(data.getAmount()).toString());
    }

    public class ViewHolder extends BaseRecyclerHolder {

        public TextView titleView;
        public TextView timeView;
        public TextView priceView;

        public ViewHolder(View view) {
            super(view);
            titleView = itemView.findViewById(R.id.text_title);
            timeView = itemView.findViewById(R.id.text_time);
            priceView = itemView.findViewById(R.id.text_price);
        }

    }
}
