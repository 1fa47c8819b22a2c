/*
 * Lists downloaded or downloading videos. Each row shows a cover, title, watch count, duration, an
 * edit-mode selection icon and a download status area driven by the item's M3U8Task. Full binds
 * arrive through onBindViewHolder with an empty payload list, which also hands the adapter's item
 * click listener to the holder. Partial updates with payloads re-run only ViewHolder.bind.
 * setStatus turns the task's state code and progress fraction into status text, icon and progress
 * bar.
 */
package com.miveza.mh.ui.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;

import com.androidx.lv.base.bean.VideoBean;
import com.androidx.lv.base.recycler.BaseRecyclerAdapter;
import com.androidx.lv.base.recycler.BaseRecyclerHolder;
import com.androidx.lv.base.utils.SpUtils;
import com.androidx.lv.base.utils.UiUtils;
import com.miveza.mh.bean.DownloadVideoBean;
import com.lv.downloadvideo.bean.M3U8Task;
import com.taijijitu.app.main.R;

import com.androidx.lv.base.utils.ArgUtils;

import java.util.List;

public class MineDownLoadVideoAdapter extends BaseRecyclerAdapter {


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent);
    }

    public ViewHolder createHolder(ViewGroup parent) {
        View view = ArgUtils.inflate(parent, R.layout.item_mine_down_load_video, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindItem(BaseRecyclerHolder holder, int position) {
        ((ViewHolder) holder).bind((DownloadVideoBean) getItem(position));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        ViewHolder viewHolder = (ViewHolder) holder;
        if (payloads.isEmpty()) {
            // The click listener and position are refreshed only on a full bind. A payload update
            // keeps the position stored at the last full bind.
            if (itemClickListener != null) {
                viewHolder.clickListener = itemClickListener;
                viewHolder.clickPosition = position;
            }
            onBindItem(viewHolder, position);

        } else {
            // Payload contents are never read, so any non-empty payload does the same bind as a
            // full update, minus the click wiring.
            viewHolder.bind((DownloadVideoBean) getItem(position));
        }
    }

    public class ViewHolder extends BaseRecyclerHolder {

        public ImageView coverView, selectIcon;
        public TextView titleView, timesView;
        public TextView watchNumView;
        public ImageView downloadStatusIcon;
        public TextView downloadProgressView, downloadStatusView;
        public LinearLayout downloadStatusLayout;
        public ProgressBar progressBar;

        public ViewHolder(View view) {
            super(view);
            coverView = itemView.findViewById(R.id.iv_cover);
            selectIcon = itemView.findViewById(R.id.img_select);
            watchNumView = itemView.findViewById(R.id.tv_watch_num);
            titleView = itemView.findViewById(org.dsq.library.R.id.tv_title);

            timesView = itemView.findViewById(R.id.tv_times);
            downloadStatusIcon = itemView.findViewById(R.id.iv_download_status);
            downloadProgressView = itemView.findViewById(R.id.tv_download_progress);
            downloadStatusView = itemView.findViewById(R.id.tv_download_status);
            downloadStatusLayout = itemView.findViewById(R.id.ll_download_status);

            progressBar = itemView.findViewById(R.id.progress_bar);

            //设置cover
            int coverHeight = ArgUtils.calcHeight(30, UiUtils.getWindowWidth(), 2, 106, 180);
            ViewGroup.LayoutParams params = coverView.getLayoutParams();
            params.height = coverHeight;
            coverView.setLayoutParams(params);
        }

        public void bind(DownloadVideoBean bean) {
            VideoBean videoBean = bean.getVideoBean();
            // editState 0 hides the selection icon, 1 shows the unselected icon, and any other
            // value shows the selected icon.
            if (bean.getEditState() == 0) {
                selectIcon.setVisibility(View.GONE);
            } else if (bean.getEditState() == 1) {
                selectIcon.setImageResource(R.drawable.mine_btn_edit_un_select);
                selectIcon.setVisibility(View.VISIBLE);
            } else {
                selectIcon.setImageResource(R.drawable.mine_btn_edit_select);
                selectIcon.setVisibility(View.VISIBLE);
            }
            // With a null videoBean the recycled row keeps its previous cover, title and counts,
            // but the download status below is still updated.
            if (videoBean != null) {
                // Cover source order is the first coverImg entry, then the first verticalImg entry
                // prefixed with the stored "domain", then a default image. A null or empty list,
                // or an empty first string, falls through to the next source.
                if (videoBean.getCoverImg() != null && videoBean.getCoverImg().size() > 0 && !TextUtils.isEmpty(videoBean.getCoverImg().get(0))) {
                    StringBuilder sb = new StringBuilder();
                    String imagUrl = sb.append(ArgUtils.appendDomainCover("domain", sb, videoBean, 0)).toString();
                    ImageLoader.loadImage(imagUrl, 1, coverView, "_320");
                } else if (videoBean.getVerticalImg() != null && videoBean.getVerticalImg().size() > 0 && !TextUtils.isEmpty(videoBean.getVerticalImg().get(0))) {
                    String imagUrl = SpUtils.getInstance().getString("domain") + videoBean.getVerticalImg().get(0);
                    ImageLoader.loadImage(imagUrl, 1, coverView, "_320");
                } else {
                    ImageLoader.loadDefaultImage(1, coverView);
                }
                titleView.setText(videoBean.getTitle());
                ArgUtils.setWatchNumText(videoBean, new StringBuilder(), "观看", watchNumView);
                ArgUtils.setDurationText(videoBean, 1000L, timesView);
            }
            setStatus(downloadProgressView, downloadStatusView, downloadStatusIcon, downloadStatusLayout, progressBar, bean.getM3U8Task());

        }
    }

    /**
     * downloadProgressView is never made visible here. States -1, 3, 5, 6 and the default hide it,
     * and states 1, 2 and 4 leave it as it was.
     */
    private void setStatus(TextView downloadProgressView, TextView downloadStatusView, ImageView downloadStatusIcon, LinearLayout downloadStatusLayout, ProgressBar progressBar, M3U8Task m3U8Task) {
        // Clears the icon and shows the status layout first, so each state starts from the same
        // base. State 4 keeps only this base plus the progress value.
        downloadStatusIcon.setImageResource(0);
        downloadStatusLayout.setVisibility(View.VISIBLE);
        // getProgress is a fraction scaled by 100 and truncated: 0.456 sets the bar to 45, while
        // the "%.2f" text elsewhere shows "45.60".
        progressBar.setProgress((int) (m3U8Task.getProgress() * 100f));
        switch (m3U8Task.getState()) {
            // Waiting state: the percentage text is written but stays hidden.
            case -1:
                downloadStatusView.setText("等待中");
                downloadProgressView.setVisibility(View.GONE);
                downloadProgressView.setText("(" + String.format("%.2f", m3U8Task.getProgress() * 100f) + "%)");
                downloadStatusIcon.setImageResource(R.drawable.ic_download_downloading);
                break;
            case 1:
                downloadStatusView.setText("下载中");
                downloadStatusIcon.setImageResource(R.drawable.ic_download_downloading);
                break;
            case 2:
                downloadStatusView.setText(ArgUtils.newBuilder("下载中(").append(String.format("%.2f", m3U8Task.getProgress() * 100f)).append("%)").toString());
                // Only state 2 changes the progress bar's visibility, and it only makes the bar
                // visible. Every other state leaves the bar as the recycled view had it.
                progressBar.setVisibility(View.VISIBLE);
                downloadStatusIcon.setImageResource(R.drawable.ic_download_downloading);
                break;
            case 3:
                // A completed task hides the whole status layout, and its text and icon are still
                // updated.
                downloadStatusLayout.setVisibility(View.GONE);
                downloadStatusView.setText("下载完成");
                downloadProgressView.setVisibility(View.GONE);
                downloadProgressView.setText("");
                downloadStatusIcon.setImageResource(R.drawable.ic_download_success);
                break;
            case 4:
                break;
            case 5:
                downloadProgressView.setVisibility(View.GONE);
                downloadProgressView.setText("");
                downloadStatusView.setText("暂停中");
                downloadStatusIcon.setImageResource(R.drawable.ic_download_pause);
                break;
            case 6:
                downloadProgressView.setVisibility(View.GONE);
                downloadProgressView.setText("");
                // Storage-full state keeps the downloading icon.
                downloadStatusView.setText("存储空间不足");
                downloadStatusIcon.setImageResource(R.drawable.ic_download_downloading);
                break;
            // Any unlisted state is shown the same way as state 5, as paused.
            default:
                downloadProgressView.setVisibility(View.GONE);
                downloadProgressView.setText("");
                downloadStatusView.setText("暂停中");
                downloadStatusIcon.setImageResource(R.drawable.ic_download_pause);
                break;
        }
    }
}
