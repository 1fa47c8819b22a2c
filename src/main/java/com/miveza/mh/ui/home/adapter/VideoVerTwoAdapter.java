/*
 * Same cells and bind as VideoHorTwoAdapter, with a taller cover.
 */
package com.miveza.mh.ui.home.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.androidx.lv.base.utils.UiUtils;
import com.miveza.mh.ui.feature.adapter.FeatureHolder;

/** A station's short videos: the cells of {@link VideoHorTwoAdapter} with portrait covers. */
public class VideoVerTwoAdapter extends VideoHorTwoAdapter {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FeatureHolder holder = (FeatureHolder) super.onCreateViewHolder(parent, viewType);
        // The height is set on the cover before the holder is returned, so every cell made here is
        // 220dp tall.
        holder.cover.getLayoutParams().height = UiUtils.dp2px(220);
        return holder;
    }
}
