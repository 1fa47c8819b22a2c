package com.miveza.mh.ui.feature.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.androidx.lv.base.recycler.BaseRecyclerHolder;
import com.taijijitu.bwlpks.d1741431216410185336.R;

/** Holder of the feature lists' cells: a cover card (item_feature_cover) or a chip (item_feature_text). */
public class FeatureHolder extends BaseRecyclerHolder {
    public final ImageView cover;
    public final TextView title, desc, name;

    public FeatureHolder(ViewGroup parent, int layout) {
        super(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
        cover = itemView.findViewById(R.id.iv_cover);
        title = itemView.findViewById(R.id.tv_title);
        desc = itemView.findViewById(R.id.tv_desc);
        name = itemView.findViewById(R.id.tv_name);
    }

    /** A chip: white on bg_filter_ok when selected, else dimmed on bg_filter. */
    public void chip(String text, boolean selected) {
        name.setText(text);
        name.setTextColor(selected ? Color.WHITE : 0xCCFFFFFF);
        name.setBackgroundResource(selected ? R.drawable.bg_filter_ok : R.drawable.bg_filter);
    }
}
