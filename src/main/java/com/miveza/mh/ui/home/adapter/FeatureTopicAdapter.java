/*
 * Binds topic cards and ads in between them to the shared cover cell, and sets one click listener
 * for the whole list in the constructor. An item with adType 1 is an ad: it shows its name and the
 * ad label, and a tap follows its link and then reports the click to AdClickService. Any other
 * item opens FeatureTopicMoreActivity with its id and title.
 */
package com.miveza.mh.ui.home.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.androidx.lv.base.bean.AdInfoBean;
import com.androidx.lv.base.recycler.BaseRecyclerAdapter;
import com.androidx.lv.base.recycler.BaseRecyclerHolder;
import com.androidx.lv.base.service.AdClickService;
import com.miveza.mh.bean.ChoiceListBean.ChoiceListData;
import com.miveza.mh.ui.feature.FeatureTopicMoreActivity;
import com.miveza.mh.ui.feature.adapter.FeatureHolder;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import app.AppLinkOpener;
import app.image.ImageLoader;

/** Featured topics (and TOPIC ads, adType 1): a topic opens its videos, an ad its link. */
public class FeatureTopicAdapter extends BaseRecyclerAdapter<ChoiceListData> {

    public FeatureTopicAdapter() {
        itemClickListener = (view, position) -> {
            ChoiceListData item = getItem(position);
            AdInfoBean ad = item.getAdInfoBean();
            // Topics return here, so only ad taps are reported as clicks.
            if (item.getAdType() != 1) {
                Intent intent = new Intent(view.getContext(), FeatureTopicMoreActivity.class);
                intent.putExtra("id", item.getChoiceId());
                intent.putExtra("title", item.getTitle());
                view.getContext().startActivity(intent);
                return;
            }
            // jumpType 2 hands the link to whatever app handles ACTION_VIEW; other jump types go
            // through AppLinkOpener.
            if (ad.getJumpType() == 2) {
                view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ad.getAdJump())));
            } else {
                new AppLinkOpener(view.getContext()).open(ad.getAdJump());
            }
            view.getContext().startService(new Intent(view.getContext(), AdClickService.class).putExtra("adId", ad.getAdId()));
        };
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FeatureHolder(parent, R.layout.item_feature_cover);
    }

    @Override
    public void onBindItem(BaseRecyclerHolder holder, int position) {
        FeatureHolder h = (FeatureHolder) holder;
        ChoiceListData item = getItem(position);
        h.title.setText(item.getAdType() == 1 ? item.getAdInfoBean().getAdName() : item.getTitle());
        // The caption is the fixed ad label for ads, or the video count followed by the videos
        // suffix, such as 12部视频.
        h.desc.setText(item.getAdType() == 1 ? "广告" : item.getVideoNum() + "部视频");
        ImageLoader.loadImage(item.getCoverImg(), h.cover);
    }
}
