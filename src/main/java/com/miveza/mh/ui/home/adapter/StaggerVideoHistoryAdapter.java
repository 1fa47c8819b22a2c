/*
 * Shows watch-history entries (VideoHistory) in the same staggered video card layout, with a
 * single view type. Every bind, with or without payloads, goes through bindHolder, which stores
 * the click listener and position and then calls onBindItem, which casts the item and calls
 * ViewHolder.bind. The cover URL is built directly from the stored "domain" string and one cover
 * path, and duration and watch count are formatted here rather than through ArgUtils helpers.
 */
package com.miveza.mh.ui.home.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.androidx.lv.base.bean.VideoHistory;
import com.androidx.lv.base.recycler.BaseRecyclerAdapter;
import com.androidx.lv.base.recycler.BaseRecyclerHolder;
import com.androidx.lv.base.utils.SpUtils;
import com.androidx.lv.base.utils.TimeUtils;
import com.androidx.lv.base.utils.UiUtils;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import com.bumptech.glide.Glide;
import com.androidx.lv.base.utils.ArgUtils;

import java.util.List;

public class StaggerVideoHistoryAdapter extends BaseRecyclerAdapter {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only one layout exists, so viewType is ignored.
        View view = ArgUtils.inflate(parent, R.layout.item_stagger_video, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindItem(BaseRecyclerHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        VideoHistory updateBean = (VideoHistory) getItem(position);
        viewHolder.bind(updateBean);
    }

    /**
     * The position is stored only when a listener is set; otherwise the holder's click fields are
     * left as they were.
     */
    public void bindHolder(ViewHolder viewHolder, int position) {
        if (itemClickListener != null) {
            viewHolder.clickListener = itemClickListener;
            viewHolder.clickPosition = position;
        }
        onBindItem(viewHolder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        // Payloads are ignored, so a partial change notification still does a full rebind,
        // including listener and position.
        bindHolder((ViewHolder) holder, position);
    }

    public class ViewHolder extends BaseRecyclerHolder {

        public ImageView coverImage;
        public TextView titleText, updateText, timesText, watchNumText;
        public LinearLayout goldLayout;
        public LinearLayout vipLayout;

        public ViewHolder(@NonNull View view) {
            super(view);

            // The cover layout, gold text, VIP image and card view are looked up only into locals
            // and are not used after construction.
            RelativeLayout coverLayout = view.findViewById(R.id.rl_cover);

            coverImage = view.findViewById(R.id.iv_cover);
            titleText = view.findViewById(org.dsq.library.R.id.tv_title);

            TextView goldText = view.findViewById(R.id.tv_gold);
            ImageView vipImage = view.findViewById(R.id.iv_vip);
            timesText = view.findViewById(R.id.tv_times);
            watchNumText = view.findViewById(R.id.tv_watch_num);
            CardView cardView = view.findViewById(R.id.card_view);

            goldLayout = view.findViewById(R.id.ll_gold);
            vipLayout = view.findViewById(R.id.ll_vip);
            updateText = view.findViewById(R.id.tv_update);
        }

        @SuppressLint("SetTextI18n")
        public void bind(VideoHistory updateBean) {

            ViewGroup.LayoutParams params = coverImage.getLayoutParams();
            // Mark 1 uses the landscape parameters 91 and 163 and the landscape placeholder; any
            // other mark uses 229 and 162 and the vertical placeholder, matching the stagger video
            // adapter.
            if (1 == updateBean.getVideoMark()){
                params.height = ArgUtils.calcHeight(28, UiUtils.getWindowWidth(), 2, 91, 163);
                coverImage.setLayoutParams(params);
                Glide
                        .with(coverImage.getContext())
                        .load(SpUtils.getInstance().getString("domain") + updateBean.getCoverImg() + "_320")
                        .placeholder(org.dsq.library.R.drawable.base_ic_default_video)
                        .into(coverImage);

            } else {
                params.height = ArgUtils.calcHeight(28, UiUtils.getWindowWidth(), 2, 229, 162);
                coverImage.setLayoutParams(params);
                Glide
                        .with(coverImage.getContext())
                        .load(SpUtils.getInstance().getString("domain") + updateBean.getCoverImg() + "_320")
                        .placeholder(org.dsq.library.R.drawable.base_ic_default_video_vertical)
                        .into(coverImage);
            }



            // Shows the creation time relative to now.
            updateText.setText(TimeUtils.timeToCurrent(updateBean.getCreatedAt()));
            vipLayout.setVisibility(View.GONE);
            goldLayout.setVisibility(View.GONE);
            // Play time is multiplied by a long 1000L before formatting, so large values do not
            // overflow int; for example, 90 becomes 90000 passed to stringForTime.
            timesText.setText(TimeUtils.stringForTime(updateBean.getPlayTime() * 1000L));
            watchNumText.setText(UiUtils.num2str(updateBean.getFakeWatchNum())+ "");
            // A null title shows as "null".
            titleText.setText(updateBean.getTitle()+ "");


        }
    }

}
