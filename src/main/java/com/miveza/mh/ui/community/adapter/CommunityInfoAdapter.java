/*
 * Shows each image of a post as its own list row: every holder is a bare ImageView created in
 * code, and onBindItem loads the item's url into it.
 */
package com.miveza.mh.ui.community.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.androidx.lv.base.recycler.BaseRecyclerAdapter;
import com.androidx.lv.base.recycler.BaseRecyclerHolder;
import com.androidx.lv.base.utils.UiUtils;
import com.miveza.mh.bean.DynamicContentImageBean;

import app.image.ImageLoader;

/** The images of a post, one full-width row each. */
public class CommunityInfoAdapter extends BaseRecyclerAdapter<DynamicContentImageBean> {

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Rows span the full width at a fixed 200 dp height, and centre-crop cuts off whatever
        // does not fit that box.
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiUtils.dp2px(200)));
        return new BaseRecyclerHolder(image);
    }

    @Override
    public void onBindItem(BaseRecyclerHolder holder, int position) {
        // The url field is passed to ImageLoader unchanged; it is not prefixed with any host here.
        ImageLoader.loadImage((ImageView) holder.itemView, getItem(position).url);
    }
}
