package com.miveza.mh.ui.feature.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.androidx.lv.base.recycler.BaseRecyclerAdapter;
import com.androidx.lv.base.recycler.BaseRecyclerHolder;
import com.taijijitu.bwlpks.d1741431216410185336.R;

/** The daily-update strip of days ("yyyy-MM-dd", shown as "MM-dd"); {@link #selectDate} is highlighted. */
public class MonthDaysAdapter extends BaseRecyclerAdapter<String> {
    public String selectDate;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FeatureHolder(parent, R.layout.item_feature_text);
    }

    @Override
    public void onBindItem(BaseRecyclerHolder holder, int position) {
        String day = getItem(position);
        ((FeatureHolder) holder).chip(day.length() >= 10 ? day.substring(5, 10) : day, day.equals(selectDate));
    }
}
