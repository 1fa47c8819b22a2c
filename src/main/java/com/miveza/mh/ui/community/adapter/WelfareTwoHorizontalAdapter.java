/*
 * Binds welfare partner entries into compact tiles showing a rounded icon and a name, with a
 * progress overlay while a download runs. The bind logic matches the list-style welfare adapter.
 * An empty payload list does a full bind and wires clicks. Any non-empty payload refreshes only
 * the overlay, the percentage and the title, so a caller can notify with a payload to avoid
 * reloading the image.
 */
package com.miveza.mh.ui.community.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;

import com.androidx.lv.base.recycler.BaseRecyclerAdapter;
import com.androidx.lv.base.recycler.BaseRecyclerHolder;
import com.androidx.lv.base.utils.SpUtils;
import com.miveza.mh.bean.WelfarePartnerBean;
import com.taijijitu.app.main.R;

import java.util.List;

import com.androidx.lv.base.utils.ArgUtils;

public class WelfareTwoHorizontalAdapter extends BaseRecyclerAdapter<WelfarePartnerBean> {
    /**
     * One layout serves every view type, because onCreateViewHolder ignores viewType.
     */
    public TwoHorizontalHolder createHolder(ViewGroup parent) {
        View view = ArgUtils.inflate(parent, R.layout.item_welfare_two_horizontal, parent, false);
        return new TwoHorizontalHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent);
    }

    @Override
    public void onBindItem(BaseRecyclerHolder holder, int position) {
        TwoHorizontalHolder twoHorizontalHolder = (TwoHorizontalHolder) holder;
        twoHorizontalHolder.setData(getItem(position));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        TwoHorizontalHolder twoHorizontalHolder = (TwoHorizontalHolder) holder;
        if (payloads.isEmpty()) {
            // The click listener and position are handed to the holder only on a full bind and
            // only when a listener exists. Payload binds keep what the last full bind set.
            if (this.itemClickListener != null) {
                twoHorizontalHolder.clickListener = this.itemClickListener;
                twoHorizontalHolder.clickPosition = position;
            }
            onBindItem(twoHorizontalHolder, position);
        } else {
            // getItem is read again here, so the refresh reflects the bean's state at the time of
            // the notify, whatever the payload objects contain.
            WelfarePartnerBean partner = getItem(position);
            if (partner.isDownloading()) {
                twoHorizontalHolder.progressLayout.setVisibility(View.VISIBLE);
                // A progress of 75 shows "75%", while the title temporarily reads "正在下载"
                // ("downloading") until isDownloading turns false.
                twoHorizontalHolder.progressText.setText(partner.getProgress() + "%");
                twoHorizontalHolder.title.setText("正在下载");
            } else {
                twoHorizontalHolder.progressLayout.setVisibility(View.GONE);
                twoHorizontalHolder.title.setText(partner.getName());
            }
        }
    }

    public class TwoHorizontalHolder extends BaseRecyclerHolder {
        public ImageView cover;
        public ConstraintLayout progressLayout;
        public TextView progressText;
        public TextView title;

        public TwoHorizontalHolder(@NonNull View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.coverView);
            progressLayout = itemView.findViewById(R.id.progressView);
            progressText = itemView.findViewById(R.id.progressTxtView);
            title = itemView.findViewById(R.id.titleView);
        }

        public void setData(WelfarePartnerBean welfare) {
            // A null bean returns early, so the tile keeps the image and text of its previous
            // item.
            if (welfare == null) {
                return;
            }
            if (!TextUtils.isEmpty(welfare.getIcon())) {
                // The full image address is the stored "domain" string followed by the icon path.
                // An empty icon path uses the rounded default instead.
                ImageLoader.loadRoundImage(SpUtils.getInstance().getString("domain")
                        + welfare.getIcon(), 6, cover, "_480");
            } else {
                ImageLoader.loadRoundDefault(6, cover);
            }
            title.setText(welfare.getName());
            // A full bind shows or hides the progress layout but leaves the percentage text to the
            // payload bind.
            if (welfare.isDownloading()) {
                progressLayout.setVisibility(View.VISIBLE);
            } else {
                progressLayout.setVisibility(View.GONE);
            }
        }
    }
}
