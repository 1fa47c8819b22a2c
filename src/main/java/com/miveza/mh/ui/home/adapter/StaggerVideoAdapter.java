/*
 * Binds a staggered list of VideoBean items where each item's ad type picks both the layout and
 * how it is filled: type 0 inflates a video card and every other type inflates the inserted-ad
 * card. getItemViewType returns the ad type, onCreateViewHolder passes it to the ViewHolder
 * constructor, which looks up only that layout's views, and bind later switches on the same ad
 * type to fill them. A full bind (empty payloads) also gives the holder the adapter's item click
 * listener and position before binding, while a partial bind only refills the data.
 */
package com.miveza.mh.ui.home.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;

import com.androidx.lv.base.bean.VideoBean;
import com.androidx.lv.base.recycler.BaseRecyclerAdapter;
import com.androidx.lv.base.recycler.BaseRecyclerHolder;
import com.androidx.lv.base.utils.ResourcesUtils;
import com.androidx.lv.base.utils.TimeUtils;
import com.androidx.lv.base.utils.UiUtils;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import com.bumptech.glide.Glide;
import app.AppLinkOpener;
import app.main.core.ui.home.listener.AdClickListener;
import com.androidx.lv.base.utils.ArgUtils;

import java.util.List;

public class StaggerVideoAdapter extends BaseRecyclerAdapter<VideoBean> {

    @Override
    public int getItemViewType(int position) {
        // The ad type doubles as the view type, so RecyclerView reuses video holders only for
        // video items and ad holders only for ad items; fields looked up for one layout are
        // therefore never needed by the other.
        return dataList.get(position).getAdType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            case 0:
                // The second argument tells the holder which group of views to look up; it matches
                // the view type passed in.
                viewHolder = new ViewHolder(layoutInflater.inflate(R.layout.item_stagger_video, parent, false), 0);
                break;
            case 1:
                viewHolder = new ViewHolder(layoutInflater.inflate(R.layout.item_insert_ad, parent, false), 1);
                break;
            default:
                // Any other ad type also gets the ad layout, but the holder is built with that raw
                // type, so its constructor finds no views and bind has no case for it, leaving the
                // card unfilled.
                viewHolder = new ViewHolder(layoutInflater.inflate(R.layout.item_insert_ad, parent, false), viewType);
        }
        return viewHolder;
    }


    @Override
    public void onBindItem(BaseRecyclerHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates this adapter's ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        VideoBean updateBean = getItem(position);
        viewHolder.bind(updateBean);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Empty payloads means a full bind: the listener and current position are stored first so
        // a recycled holder reports its new position. A non-empty payload comes from a partial
        // change notification; it only refills the data and keeps the position stored at the last
        // full bind. Without a listener, the holder keeps whatever click fields it already had.
        if (payloads.isEmpty()) {
            if (itemClickListener != null) {
                viewHolder.clickListener = itemClickListener;
                viewHolder.clickPosition = position;
            }
            onBindItem(viewHolder, position);
        } else {
            VideoBean updateBean = getItem(position);
            viewHolder.bind(updateBean);
        }
    }

    public class ViewHolder extends BaseRecyclerHolder {


        /**
         * One holder class serves both layouts; only the group matching the holder's view type is
         * assigned, and the other fields stay null.
         */
        public ImageView coverImage, adCover;
        public TextView titleText, updateText, goldText, timesText, watchNumText, adName, commentText;
        public LinearLayout goldLayout;
        public RelativeLayout adLayout;
        public LinearLayout vipLayout;


        public ViewHolder(@NonNull View view, int viewType) {
            super(view);
            switch (viewType) {
                case 0:
                    // The cover layout, VIP image and card view are only held in locals and are
                    // not used after construction.
                    RelativeLayout coverLayout = view.findViewById(R.id.rl_cover);

                    coverImage = view.findViewById(R.id.iv_cover);
                    titleText = view.findViewById(org.dsq.library.R.id.tv_title);

                    goldText = view.findViewById(R.id.tv_gold);
                    ImageView vipImage = view.findViewById(R.id.iv_vip);
                    timesText = view.findViewById(R.id.tv_times);
                    watchNumText = view.findViewById(R.id.tv_watch_num);
                    CardView cardView = view.findViewById(R.id.card_view);

                    goldLayout = view.findViewById(R.id.ll_gold);
                    vipLayout = view.findViewById(R.id.ll_vip);
                    updateText = view.findViewById(R.id.tv_update);
                    // The comment count opens the video's comments; the tap reaches the item listener.
                    commentText = view.findViewById(R.id.tv_comment_num);
                    commentText.setOnClickListener(this);
                    break;
                case 1:
                    // 广告
                    adLayout = view.findViewById(R.id.rl_ad);
                    adCover = view.findViewById(R.id.iv_ad_cover);
                    adName = view.findViewById(R.id.tv_ad_name);
                    break;
            }

        }

        /**
         * Public state on the holder; for ad cards bind hands the whole holder to AdClickListener
         * along with the bean. clickEnabled starts true.
         */
        public AppLinkOpener adHelper;
        public boolean clickEnabled = true;
        public long lastClickTime;

        @SuppressLint("SetTextI18n")
        public void bind(VideoBean updateBean) {

            // Switches on the bean's ad type rather than on a stored holder type; the two agree
            // because getItemViewType returns the same value that built the holder.
            switch (updateBean.getAdType()) {
                case 0: // 正常视频

                    // The cover height is set from the video mark before the image loads, so the
                    // staggered grid sizes the card up front and a recycled holder does not keep
                    // the height of its previous item.
                    ViewGroup.LayoutParams params = coverImage.getLayoutParams();
                    // With no cover entries, the cover shows the placeholder; its height is left
                    // as an earlier bind set it.
                    if (updateBean.getCoverImg() != null && updateBean.getCoverImg().size() > 0) {
                        // 1 横版，其他为竖版
                        if (1 == updateBean.getVideoMark()) {
                            // Mark 1 uses the parameters 91 and 163 with the landscape
                            // placeholder; any other mark uses 229 and 162 with the vertical
                            // placeholder.
                            params.height = ArgUtils.calcHeight(28, UiUtils.getWindowWidth(), 2, 91, 163);
                            coverImage.setLayoutParams(params);
                            // The URL is the value appendDomainCover returns for the "domain" key,
                            // this bean and cover index 0, appended to the same builder that was
                            // passed in, followed by the "_320" suffix.
                            StringBuilder builder = new StringBuilder();
                            Glide
                                    .with(coverImage.getContext())
                                    .load(builder.append(ArgUtils.appendDomainCover("domain", builder, updateBean, 0)).append("_320").toString())
                                    .placeholder(org.dsq.library.R.drawable.base_ic_default_video)
                                    .into(coverImage);
                        } else {
                            params.height = ArgUtils.calcHeight(28, UiUtils.getWindowWidth(), 2, 229, 162);
                            coverImage.setLayoutParams(params);
                            StringBuilder builder = new StringBuilder();
                            Glide
                                    .with(coverImage.getContext())
                                    .load(builder.append(ArgUtils.appendDomainCover("domain", builder, updateBean, 0)).append("_320").toString())
                                    .placeholder(org.dsq.library.R.drawable.base_ic_default_video_vertical)
                                    .into(coverImage);
                        }

                    } else {
                        // Clearing the Glide request first keeps a load started by an earlier bind
                        // of this recycled holder from replacing the placeholder later.
                        Glide.with(coverImage.getContext()).clear(coverImage);
                        coverImage.setImageResource(org.dsq.library.R.drawable.base_ic_default_video_vertical);
                    }

                    // Shows the creation time relative to now.
                    updateText.setText(TimeUtils.timeToCurrent(updateBean.getCreatedAt()));
                    // Both badge layouts are always hidden on video cards, although goldText is
                    // still filled below.
                    vipLayout.setVisibility(View.GONE);
                    goldLayout.setVisibility(View.GONE);
                    ArgUtils.setDurationText(updateBean, 1000L, timesText);
                    ArgUtils.setWatchNumText(updateBean, new StringBuilder(), "", watchNumText);
                    // The concatenation turns a null title into the text "null".
                    titleText.setText("" + updateBean.getTitle());
                    // For example, 12 comments shows "12评论".
                    commentText.setText(updateBean.getCommentNum() + "评论");


                    // Type 0 shows the free label, 1 the VIP label and 2 the gold-coin label, each
                    // with its own background. Any other type clears both text and background, so
                    // a recycled holder shows no badge left over from its previous item.
                    if (updateBean.getVideoType() == 0) {
                        goldText.setText("免费");
                        goldText.setBackground(ResourcesUtils.getDrawable(R.drawable.bg_2ee5f3_left_bottom_6));
                    } else if (1 == updateBean.getVideoType()) {
                        goldText.setText("VIP");
                        goldText.setBackground(ResourcesUtils.getDrawable(R.drawable.bg_f3bd2e_left_bottom_6));
                    } else if (2 == updateBean.getVideoType()) {
                        goldText.setText("金币");
                        goldText.setBackground(ResourcesUtils.getDrawable(R.drawable.bg_ffb386_left_bottom_6));
                    } else {
                        goldText.setText("");
                        goldText.setBackground(ResourcesUtils.getDrawable(R.color.transparent));
                    }

                    break;
                case 1:// 广告
                    // The ad card uses the same height parameters as a landscape video cover,
                    // applied to the whole ad layout rather than to the image.
                    ViewGroup.LayoutParams adParams = adLayout.getLayoutParams();
                    adParams.height = ArgUtils.calcHeight(28, UiUtils.getWindowWidth(), 2, 91, 163);
                    adLayout.setLayoutParams(adParams);
                    // getAdInfoBean must be non-null for ad items; a null ad name shows as "null".
                    adName.setText(updateBean.getAdInfoBean().getAdName() + "");
                    // The cover loads only when the first cover entry is non-empty; otherwise the
                    // default image is shown with the same style argument 1.
                    if (updateBean.getCoverImg() != null && updateBean.getCoverImg().size() > 0 && !TextUtils.isEmpty(updateBean.getCoverImg().get(0))) {
                        StringBuilder builder = new StringBuilder();
                        ImageLoader.loadImage(builder.append(ArgUtils.appendDomainCover("domain", builder, updateBean, 0)).toString(), 1, adCover);
                    } else {
                        ImageLoader.loadDefaultImage(1, adCover);
                    }
                    // A new listener is set on every bind, so a tap always reports the bean bound
                    // most recently.
                    adLayout.setOnClickListener(new AdClickListener(this, updateBean));

                    break;
            }
        }
    }

}
