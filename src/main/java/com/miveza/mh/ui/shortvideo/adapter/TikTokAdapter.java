/*
 * Binds a full-page feed of short videos and ads to the item_tik_tok layout. An ad row shows only
 * its cover image; a video row shows the nick, title, like state and purchase offer. Each holder
 * wires one click listener onto several views and forwards the tapped view and its position to
 * itemClickListener. A bind with a payload updates only the like and purchase state, without
 * reloading text or images.
 */
package com.miveza.mh.ui.shortvideo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.androidx.lv.base.bean.VideoBean;
import com.androidx.lv.base.recycler.BaseRecyclerAdapter;
import com.androidx.lv.base.recycler.BaseRecyclerHolder;
import com.androidx.lv.base.utils.UiUtils;
import com.miveza.mh.player.tiktok.TikTokPlayer;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import java.util.List;

import app.image.ImageLoader;

/**
 * Full-page short videos and BRUSH ads. Taps on like, comment, share, download, the gold purchase
 * and the ad reach itemClickListener with the tapped view; a "payload" change rebinds only the
 * like and purchase state.
 */
public class TikTokAdapter extends BaseRecyclerAdapter<VideoBean> {

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tik_tok, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // No payload means a full bind through onBindItem. Any payload, whatever its value,
        // rebinds only bindState.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            ((Holder) holder).bindState(getItem(position));
        }
    }

    @Override
    public void onBindItem(BaseRecyclerHolder holder, int position) {
        Holder h = (Holder) holder;
        VideoBean video = getItem(position);
        // These visibilities are set on every bind because holders are reused between ad rows and
        // video rows.
        h.adCover.setVisibility(video.isAd() ? View.VISIBLE : View.GONE);
        h.actions.setVisibility(video.isAd() ? View.GONE : View.VISIBLE);
        h.info.setVisibility(video.isAd() ? View.GONE : View.VISIBLE);
        if (video.isAd()) {
            ImageLoader.loadImage(video.getAdInfoBean().getAdImage(), h.adCover);
            // Ad rows return here, so the nick, title and like views keep stale values from an
            // earlier item; they stay hidden by the visibility set above.
            return;
        }
        // A null nick shows as "@" alone.
        h.nick.setText("@" + (video.getNickName() == null ? "" : video.getNickName()));
        h.title.setText(video.getTitle());
        h.bindState(video);
    }

    public class Holder extends BaseRecyclerHolder {
        public final TikTokPlayer tikTokPlayer;
        public final ImageView adCover, likeIcon;
        public final TextView nick, title, likeCount, gold;
        public final View actions, info;

        public Holder(View view) {
            super(view);
            tikTokPlayer = view.findViewById(R.id.tiktok_player);
            adCover = view.findViewById(R.id.iv_ad_cover);
            likeIcon = view.findViewById(R.id.iv_like);
            nick = view.findViewById(R.id.tv_nick);
            title = view.findViewById(R.id.tv_title);
            likeCount = view.findViewById(R.id.tv_like);
            // ll_gold is cast to TextView here, so the layout must declare that id on a TextView.
            gold = view.findViewById(R.id.ll_gold);
            actions = view.findViewById(R.id.ll_actions);
            info = view.findViewById(R.id.ll_info);
            // One shared listener for all six views. The listener tells them apart by the view it
            // passes on, and its position is read at tap time.
            for (int id : new int[] {R.id.ll_like, R.id.ll_comment, R.id.ll_share, R.id.ll_download, R.id.ll_gold, R.id.iv_ad_cover}) {
                view.findViewById(id).setOnClickListener(v -> {
                    // NO_POSITION occurs while the item is removed or its layout is still pending;
                    // such taps are dropped.
                    if (itemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        itemClickListener.onItemClick(v, getAdapterPosition());
                    }
                });
            }
        }

        /** The like and the offer to buy a paid video the user cannot yet watch. */
        void bindState(VideoBean video) {
            likeIcon.setImageResource(video.isLike() ? R.drawable.img_likes : R.drawable.img_likes_no);
            likeCount.setText(UiUtils.num2str(video.getFakeLikes()));
            // The offer shows only for videoType 2 that cannot be watched yet. The text is set
            // either way, with the price truncated to int, for example 9.9 becomes "9金币解锁完整版".
            boolean buy = video.getVideoType() == 2 && !video.isCanWatch();
            gold.setVisibility(buy ? View.VISIBLE : View.GONE);
            gold.setText((int) video.getPrice() + "金币解锁完整版");
        }
    }
}
