/*
 * Turns each exchange option into a list row. onCreateViewHolder hands off to inflateHolder, which
 * inflates item_member_centre_exchange and wraps it in an ExchangeHolder that looks up its two
 * text views once. onBindItem then casts the recycled holder back and fills those views from the
 * item at that position.
 */
package com.miveza.mh.ui.mine.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.androidx.lv.base.recycler.BaseRecyclerAdapter;
import com.androidx.lv.base.recycler.BaseRecyclerHolder;
import com.miveza.mh.bean.ExchangeListBean;
import com.taijijitu.bwlpks.app.R;

import com.androidx.lv.base.utils.ArgUtils;

/**
 * Shows one point-exchange option per row, with its description and point cost. Every item must be
 * an ExchangeListBean.ExchangeListData, or the cast in onBindItem throws.
 */
public class PointExchangeAdapter extends BaseRecyclerAdapter {

    @Override
    public void onBindItem(BaseRecyclerHolder baseHolder, int position) {
        // This cast holds because onCreateViewHolder only ever returns ExchangeHolder instances.
        ExchangeHolder holder = (ExchangeHolder) baseHolder;
        ExchangeListBean.ExchangeListData exchangeListData = (ExchangeListBean.ExchangeListData) getItem(position);
        holder.titleView.setText(exchangeListData.getDesc());
        // The integer cost is joined to a fixed suffix, so an integral of 50 shows as "50积分".
        holder.integralView.setText(exchangeListData.getIntegral() + "积分");
    }

    public class ExchangeHolder extends BaseRecyclerHolder {

        /**
         * Found once in the constructor and reused on every rebind of this row.
         */
        public TextView titleView, integralView;

        public ExchangeHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.text_title);
            integralView = itemView.findViewById(R.id.text_core);
        }
    }

    public ExchangeHolder inflateHolder(ViewGroup parent) {
        View view = ArgUtils.inflate(parent, R.layout.item_member_centre_exchange, parent, false);
        return new ExchangeHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent);
    }
}
