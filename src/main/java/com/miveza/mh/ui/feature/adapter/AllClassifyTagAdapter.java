package com.miveza.mh.ui.feature.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.androidx.lv.base.recycler.BaseRecyclerAdapter;
import com.androidx.lv.base.recycler.BaseRecyclerHolder;
import com.miveza.mh.bean.HomeClassifyTagBean;
import com.taijijitu.bwlpks.d1741431216410185336.R;

/** The classify screen's tag row; the tag with edit state 1 is the selected one. */
public class AllClassifyTagAdapter extends BaseRecyclerAdapter<HomeClassifyTagBean.HomeClassifyTagData> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FeatureHolder(parent, R.layout.item_feature_text);
    }

    @Override
    public void onBindItem(BaseRecyclerHolder holder, int position) {
        HomeClassifyTagBean.HomeClassifyTagData tag = getItem(position);
        ((FeatureHolder) holder).chip(tag.getTagsTitle(), tag.getEditState() == 1);
    }
}
