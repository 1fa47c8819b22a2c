/*
 * Shows a list of users with avatar, nickname, work count and a follow icon. ViewHolder.bind fills
 * each row, uses the adapter's setFollow to pick the icon, and attaches a FollowClickListener
 * carrying the bean and the row position.
 */
package com.miveza.mh.ui.mine.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;

import com.androidx.lv.base.recycler.BaseRecyclerAdapter;
import com.androidx.lv.base.recycler.BaseRecyclerHolder;
import com.androidx.lv.base.utils.UiUtils;
import com.miveza.mh.bean.FollowFansBean;
import com.taijijitu.app.main.R;

import com.androidx.lv.base.utils.ArgUtils;
import app.mine.listener.FollowClickListener;

@SuppressLint("SetTextI18n")
public class FollowFansAdapter extends BaseRecyclerAdapter {

    public AttentionListener listener;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent);
    }

    public ViewHolder createHolder(ViewGroup parent) {
        View view = ArgUtils.inflate(parent, R.layout.item_follow_fans, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindItem(BaseRecyclerHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Reads dataList directly, so every entry must be a FollowFansBean or null.
        FollowFansBean bean = (FollowFansBean) dataList.get(position);
        viewHolder.bind(bean,position);
    }

    public class ViewHolder extends BaseRecyclerHolder {

        public ImageView avatarView;
        public TextView nickNameView;
        public TextView workNumView;
        public ImageView followView;

        public ViewHolder(View view) {
            super(view);
            avatarView = itemView.findViewById(R.id.avatarView);
            nickNameView = itemView.findViewById(R.id.userNameView);
            workNumView = itemView.findViewById(R.id.workNumView);
            followView = itemView.findViewById(R.id.followView);
        }

        public void bind(FollowFansBean bean, int position) {
            // A null entry returns early, leaving the recycled row showing whatever it last bound.
            if (bean == null) return;
            ImageLoader.loadAvatar(avatarView, bean.getLogo(), "_320");
            nickNameView.setText(bean.getNickName());
            // The work count is formatted by UiUtils.num2str and followed by "部作品".
            workNumView.setText(UiUtils.num2str(bean.getWorkNum()) + "部作品");
            setFollow(followView, bean.isAttention());
            // A new listener is built on every bind, so the bean and position it holds match the
            // row as last bound.
            followView.setOnClickListener(new FollowClickListener(this, bean, position));
        }
    }

    /**
     * Picks icon_community_attention for a followed user and icon_community_attention_no
     * otherwise.
     */
    public void setFollow(ImageView followView, boolean isFollow) {
        if (isFollow) {
            followView.setImageResource(R.drawable.icon_community_attention);
        } else {
            followView.setImageResource(R.drawable.icon_community_attention_no);
        }
    }

    public interface AttentionListener {
    }
}
