/*
 * Shows welfare partner entries with an icon, a name, a download count and a description, and
 * updates download progress in place. onBindViewHolder takes one of two paths. An empty payload
 * list does a full bind through onBindItem and also wires the click listener and position. A
 * non-empty payload refreshes only the progress overlay and the title from the bean's current
 * state, so the icon is not reloaded.
 */
package com.miveza.mh.ui.community.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;

import com.androidx.lv.base.recycler.BaseRecyclerAdapter;
import com.androidx.lv.base.recycler.BaseRecyclerHolder;
import com.androidx.lv.base.utils.SpUtils;
import com.androidx.lv.base.utils.UiUtils;
import com.miveza.mh.bean.WelfarePartnerBean;
import com.taijijitu.app.main.R;

import java.util.List;

import com.androidx.lv.base.utils.ArgUtils;

public class WelfareAdapter extends BaseRecyclerAdapter<WelfarePartnerBean> {
    @Override
    public int getItemViewType(int position) {
        // The view type comes from the bean's getType. onCreateViewHolder ignores it, so every
        // type still gets the same horizontal layout.
        return dataList.get(position).getType();
    }

    public WelfareAdapter.WelfareHolder createHolder(ViewGroup parent) {
        View view = ArgUtils.inflate(parent, R.layout.item_welfare_horizontal, parent, false);
        return new WelfareHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent);
    }

    @Override
    public void onBindItem(BaseRecyclerHolder holder, int position) {
        WelfareHolder welfareHolder = (WelfareHolder) holder;
        welfareHolder.setData(getItem(position));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        WelfareHolder welfareHolder = (WelfareHolder) holder;
        if (payloads.isEmpty()) {
            // The listener and position are copied only when a listener is set. With no listener,
            // a recycled holder keeps the values from its earlier bind.
            if (this.itemClickListener != null) {
                welfareHolder.clickListener = this.itemClickListener;
                welfareHolder.clickPosition = position;
            }
            onBindItem(welfareHolder, position);
        } else {
            // The payload objects are never inspected; any non-empty payload is treated as a
            // progress refresh.
            WelfarePartnerBean partner = getItem(position);
            if (partner.isDownloading()) {
                welfareHolder.coverLayout.setVisibility(View.VISIBLE);
                // For example, a bean at progress 42 shows "42%", and the title is replaced with
                // "正在下载" ("downloading"). Once isDownloading turns false, the overlay hides and
                // the name comes back.
                welfareHolder.progressText.setText(partner.getProgress() + "%");
                welfareHolder.title.setText("正在下载");
            } else {
                welfareHolder.coverLayout.setVisibility(View.GONE);
                welfareHolder.title.setText(partner.getName());
            }
        }
    }

    public class WelfareHolder extends BaseRecyclerHolder {

        public ImageView cover;
        public TextView title;
        public ImageView tag;
        public RelativeLayout coverLayout;
        public TextView progressText,downloadCount,description;

        public WelfareHolder(@NonNull View itemView) {
            super(itemView);
            this.cover = itemView.findViewById(R.id.iv_cover);
            this.title = itemView.findViewById(org.dsq.library.R.id.tv_title);
            this.tag = itemView.findViewById(R.id.iv_tag);
            this.coverLayout = itemView.findViewById(R.id.rl_cover);
            this.progressText = itemView.findViewById(R.id.tv_progress);
            this.downloadCount = itemView.findViewById(R.id.downloadNumView);
            this.description = itemView.findViewById(R.id.describeView);
        }

        public void setData(WelfarePartnerBean welfareBean) {
            if (welfareBean == null) {
                return;
            }
            if (!TextUtils.isEmpty(welfareBean.getIcon())) {
                // The icon path is appended to the "domain" string stored in SpUtils to build the
                // full image address. An empty icon falls back to the rounded default image
                // instead.
                ImageLoader.loadRoundImage(SpUtils.getInstance().getString("domain") + welfareBean.getIcon(), 8, cover, "_480");
            } else {
                ImageLoader.loadRoundDefault(8, cover);
            }
            title.setText(welfareBean.getName());
            // Only labelType 0 clears the tag image. Other label types leave the tag as it is, so
            // a recycled row can still show a tag from its previous item.
            if (welfareBean.getLabelType() == 0) {
                tag.setImageResource(0);
            }
            // A full bind only shows or hides the overlay; the percentage text is written only on
            // the payload path.
            if (welfareBean.isDownloading()) {
                coverLayout.setVisibility(View.VISIBLE);
            } else {
                coverLayout.setVisibility(View.GONE);
            }
            // The click count is formatted by num2str and shown with a suffix meaning "downloads".
            downloadCount.setText(UiUtils.num2str(welfareBean.getClickNum()) + "次下载");
            description.setText(welfareBean.getDesc());
        }
    }
}
