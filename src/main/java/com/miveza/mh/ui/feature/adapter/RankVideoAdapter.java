package com.miveza.mh.ui.feature.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.androidx.lv.base.bean.VideoBean;
import com.androidx.lv.base.recycler.BaseRecyclerAdapter;
import com.androidx.lv.base.recycler.BaseRecyclerHolder;
import com.androidx.lv.base.utils.UiUtils;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import app.image.ImageLoader;

/** A ranking: place, cover, title, plays and likes of each video. */
public class RankVideoAdapter extends BaseRecyclerAdapter<VideoBean> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FeatureHolder(parent, R.layout.item_feature_cover);
    }

    @Override
    public void onBindItem(BaseRecyclerHolder holder, int position) {
        FeatureHolder h = (FeatureHolder) holder;
        VideoBean video = getItem(position);
        h.title.setText("NO." + (position + 1) + "  " + video.getTitle());
        h.desc.setText(UiUtils.num2str(video.getFakeWatchNum()) + "播放  " + UiUtils.num2str(video.getFakeLikes()) + "点赞");
        if (video.getCoverImg() != null && !video.getCoverImg().isEmpty()) {
            ImageLoader.loadImage((String) video.getCoverImg().get(0), h.cover);
        }
    }
}
