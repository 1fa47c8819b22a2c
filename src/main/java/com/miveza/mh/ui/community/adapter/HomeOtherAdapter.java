/*
 * Shows partners as rounded icon tiles with names, reusing the item_topic_classify_square layout
 * with its number badge hidden. The icon address is built from the "domain" value in SpUtils plus
 * the partner's icon path, so that value must be stored before binding.
 */
package com.miveza.mh.ui.community.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.androidx.lv.base.recycler.BaseRecyclerAdapter;
import com.androidx.lv.base.recycler.BaseRecyclerHolder;
import com.androidx.lv.base.utils.ArgUtils;
import com.androidx.lv.base.utils.SpUtils;
import com.miveza.mh.bean.WelfarePartnerBean;
import com.taijijitu.app.main.R;

import app.image.ImageLoader;

/** Hot partners as icon tiles: the icon (under the stored domain) and the name. */
public class HomeOtherAdapter extends BaseRecyclerAdapter<WelfarePartnerBean> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ArgUtils.inflate(parent, R.layout.item_topic_classify_square, parent, false);
        // Hidden once at creation, so recycled tiles never show the badge.
        view.findViewById(R.id.numView).setVisibility(View.GONE);
        return new BaseRecyclerHolder(view);
    }

    @Override
    public void onBindItem(BaseRecyclerHolder holder, int position) {
        WelfarePartnerBean partner = getItem(position);
        ImageLoader.loadRoundImage(SpUtils.getInstance().getString("domain") + partner.getIcon(), 8,
                (ImageView) holder.itemView.findViewById(R.id.coverView), "_320");
        ((TextView) holder.itemView.findViewById(R.id.titleView)).setText(partner.getName());
    }
}
