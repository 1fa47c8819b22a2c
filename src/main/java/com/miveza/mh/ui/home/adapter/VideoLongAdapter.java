/*
 * Binds a long-video list of VideoBean items whose ad type picks the layout: 0 a video card with
 * uploader avatar and name, 1 an inserted ad, 2 a recommend title, and any other type the ad
 * layout with no views looked up. getItemViewType returns the ad type, onCreateViewHolder passes
 * it to the ViewHolder constructor, and bind switches on the same value, filling only types 0 and
 * 1. A full bind stores the adapter's click listener and position first. Taps on an ad card go
 * through a one-second filter, open the ad's link and start AdClickService with the ad id.
 */
package com.miveza.mh.ui.home.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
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
import com.androidx.lv.base.service.AdClickService;
import com.androidx.lv.base.utils.UiUtils;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import com.bumptech.glide.Glide;
import app.AppLinkOpener;
import com.androidx.lv.base.utils.ArgUtils;

import java.util.List;

public class VideoLongAdapter extends BaseRecyclerAdapter<VideoBean> {

    @Override
    public int getItemViewType(int position) {
        // The ad type doubles as the view type, so holders are reused only for items with the same
        // ad type.
        return dataList.get(position).getAdType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            case 0:
                viewHolder = new ViewHolder(layoutInflater.inflate(R.layout.item_video_long, parent, false), 0);
                break;
            case 1:
                viewHolder = new ViewHolder(layoutInflater.inflate(R.layout.item_insert_ad, parent, false), 1);
                break;
            case 2:
                // Type 2 gets the recommend-title layout; bind has no case 2, so its title text is
                // not set here.
                viewHolder = new ViewHolder(layoutInflater.inflate(R.layout.item_recommend_title, parent, false), 2);
                break;
            default:
                // Other ad types get the ad layout with the raw type, so the holder finds no views
                // and bind leaves the card unfilled.
                viewHolder = new ViewHolder(layoutInflater.inflate(R.layout.item_insert_ad, parent, false), viewType);
        }
        return viewHolder;
    }


    @Override
    public void onBindItem(BaseRecyclerHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        VideoBean updateBean = getItem(position);
        viewHolder.bind(updateBean);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Empty payloads means a full bind that first stores the listener and position; a partial
        // bind only refills the data and keeps the position from the last full bind.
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
         * Fields are shared across layouts; coverImage is the video cover for type 0 and the ad
         * cover for type 1, and fields from other layouts stay null.
         */
        public ImageView coverImage, avatarImage, vipImage;
        public TextView titleText, statsText, nicknameText, adNameText, goldText, timesText;

        public LinearLayout adRoot;

        public ViewHolder(@NonNull View view, int viewType) {
            super(view);

            switch (viewType) {
                case 0:
                    RelativeLayout coverLayout = view.findViewById(R.id.rl_cover);

                    coverImage = view.findViewById(R.id.iv_cover);
                    titleText = view.findViewById(org.dsq.library.R.id.tv_title);

                    goldText = view.findViewById(R.id.tv_gold);
                    vipImage = view.findViewById(R.id.iv_vip);
                    timesText = view.findViewById(R.id.tv_times);
                    statsText = view.findViewById(R.id.tv_watch_num);
                    avatarImage = view.findViewById(R.id.iv_head);
                    nicknameText = view.findViewById(R.id.tv_name);
                    CardView cardView = view.findViewById(R.id.card_view);
                    // The cover layout, card view and extra image are held only in locals.
                    ImageView imagView = view.findViewById(R.id.iv_img_cover);




                    break;
                case 1:
                    // 广告

                    adRoot = view.findViewById(R.id.ll_root);
                    coverImage = view.findViewById(R.id.iv_cover);
                    adNameText = view.findViewById(R.id.tv_ad_name);
                    break;
                case 2:

                    titleText = view.findViewById(org.dsq.library.R.id.tv_title);
                    RelativeLayout rl_title = view.findViewById(R.id.rl_title);
                    break;
            }

        }

        /**
         * adHelper is created on the first non-direct ad tap and reused for later taps on this
         * holder; clickEnabled and lastClickTime drive the tap filter below.
         */
        public AppLinkOpener adHelper;
        public boolean clickEnabled = true;
        public long lastClickTime;

        @SuppressLint("SetTextI18n")
        public void bind(VideoBean updateBean) {

            switch (updateBean.getAdType()) {
                case 0: // 正常视频
                    // The video cover keeps its layout height; only the ad branch sets a height,
                    // and because view types never share holders, an ad height never carries over
                    // to a video card.
                    StringBuilder builder = new StringBuilder();
                    Glide
                            .with(coverImage.getContext())
                            .load(builder.append(ArgUtils.appendDomainCover("domain", builder, updateBean, 0)).append("_320").toString())
                            .placeholder(org.dsq.library.R.drawable.base_ic_default_video_vertical)
                            .into(coverImage);
                    // Both badges are hidden first so a recycled holder drops its old badge; type
                    // 2 then shows the price, type 1 the VIP icon, and other types neither.
                    goldText.setVisibility(View.GONE);
                    vipImage.setVisibility(View.GONE);
                    if (2 == updateBean.getVideoType()) {
                        goldText.setVisibility(View.VISIBLE);
                        goldText.setText("" + updateBean.getPrice());
                    }
                    if (1 == updateBean.getVideoType()) {
                        vipImage.setImageResource(R.drawable.ic_vip);
                        vipImage.setVisibility(View.VISIBLE);
                    }

                    ArgUtils.setDurationText(updateBean, 1000L, timesText);
                    // Joins the formatted play count and like count with their labels into one
                    // line.
                    statsText.setText(UiUtils.num2str(updateBean.getFakeWatchNum()) + "播放  " + UiUtils.num2str(updateBean.getFakeLikes()) + "点赞");
                    titleText.setText(updateBean.getTitle() + "");
                    // The uploader's logo loads through the avatar loader, next to the nickname.
                    ImageLoader.loadAvatar(updateBean.getLogo(), avatarImage);
                    nicknameText.setText("" + updateBean.getNickName());
                    break;
                case 1:// 广告
                    ViewGroup.LayoutParams params = coverImage.getLayoutParams();
                    // The ad cover uses the parameters 30, 225 and 150.
                    params.height = ArgUtils.calcHeight(30, UiUtils.getWindowWidth(), 2, 225, 150);
                    coverImage.setLayoutParams(params);
                    // getAdInfoBean must be non-null for ad items; a null ad name shows as "null".
                    adNameText.setText(updateBean.getAdInfoBean().getAdName() + "");
                    // The cover loads only when the first cover entry is non-empty; otherwise the
                    // default image with style 6 is shown.
                    if (updateBean.getCoverImg() != null && updateBean.getCoverImg().size() > 0 && !TextUtils.isEmpty(updateBean.getCoverImg().get(0))) {
                        StringBuilder adBuilder = new StringBuilder();
                        ImageLoader.loadImage(adBuilder.append(ArgUtils.appendDomainCover("domain", adBuilder, updateBean, 0)).toString(), 6, coverImage);
                    } else {
                        ImageLoader.loadDefaultImage(6, coverImage);
                    }
                    adRoot.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // lastClickTime starts at 0, so a first tap has a large delay, is
                            // stored and goes through. A tap 400 ms later has a delay of 400, is
                            // not stored and is ignored while clickEnabled is true. With
                            // clickEnabled false, any non-negative delay passes, but lastClickTime
                            // still updates only after gaps over 1000 ms.
                            long now = System.currentTimeMillis();
                            long delayMillis = now - lastClickTime;

                            if (delayMillis > 1000) lastClickTime = now;
                            boolean ignore = !(clickEnabled ? delayMillis > 1000 : delayMillis >= 0);
                            if (ignore) {
                                return;
                            }
                            // Jump type 2 opens the ad link with an ACTION_VIEW intent, and an
                            // exception such as no activity to handle it is caught and printed;
                            // any other type goes through AppLinkOpener.
                            if (updateBean.getAdInfoBean().getJumpType() == 2) {
                                try {
                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_VIEW);
                                    Uri content_url = Uri.parse(updateBean.getAdInfoBean().getAdJump());
                                    intent.setData(content_url);
                                    view.getContext().startActivity(intent);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                if (adHelper == null) {
                                    adHelper = new AppLinkOpener(view.getContext());
                                }
                                adHelper.open(updateBean.getAdInfoBean().getAdJump());
                            }

                            // The click service starts after either branch, including when
                            // starting the activity threw and was caught.
                            Intent adIntent = new Intent(view.getContext(), AdClickService.class);
                            adIntent.putExtra("adId", updateBean.getAdInfoBean().getAdId());
                            view.getContext().startService(adIntent);
                        }
                    });

                    break;
            }
        }
    }

}
