/*
 * Binds blogger entries to the shared cover cell, with the nickname as the title and the logo
 * loaded as an avatar.
 */
package com.miveza.mh.ui.home.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.androidx.lv.base.recycler.BaseRecyclerAdapter;
import com.androidx.lv.base.recycler.BaseRecyclerHolder;
import com.miveza.mh.bean.FollowFansBean;
import com.miveza.mh.ui.feature.adapter.FeatureHolder;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import app.image.ImageLoader;

/** The home feed's grid of hot bloggers: avatar and nickname. */
public class HomeBloggerAdapter extends BaseRecyclerAdapter<FollowFansBean> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FeatureHolder(parent, R.layout.item_feature_cover);
    }

    @Override
    public void onBindItem(BaseRecyclerHolder holder, int position) {
        FeatureHolder h = (FeatureHolder) holder;
        FollowFansBean blogger = getItem(position);
        h.title.setText(blogger.getNickName());
        // loadAvatar, not loadImage, loads the logo; the cell's desc line is not set here.
        ImageLoader.loadAvatar(blogger.getLogo(), h.cover);
    }
}
