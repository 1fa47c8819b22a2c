/*
 * Binds bloggers into the item_follow_fans row: avatar, nickname, work count, and a follow button
 * selected when the user already follows. Clicks go through holder.clickListener, which onBindItem
 * sets from listener, so the base holder reports taps to whatever the field holds at bind time.
 */
package com.miveza.mh.ui.community.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.androidx.lv.base.listener.ItemClickListener;
import com.androidx.lv.base.recycler.BaseRecyclerAdapter;
import com.androidx.lv.base.recycler.BaseRecyclerHolder;
import com.androidx.lv.base.utils.ArgUtils;
import com.miveza.mh.bean.FollowFansBean;
import com.taijijitu.app.main.R;

import app.image.ImageLoader;

/** Blogger rows: avatar, name, work count and whether the user follows; a tap reaches listener. */
public class MoreBloggersAdapter extends BaseRecyclerAdapter<FollowFansBean> {
    /**
     * Set before the list is bound; a change reaches each row only when that row is bound again.
     */
    public ItemClickListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerHolder(ArgUtils.inflate(parent, R.layout.item_follow_fans, parent, false));
    }

    @Override
    public void onBindItem(BaseRecyclerHolder holder, int position) {
        FollowFansBean blogger = getItem(position);
        View row = holder.itemView;
        // Set on every bind because holders are recycled and must follow the current listener.
        holder.clickListener = listener;
        ImageLoader.loadAvatar((ImageView) row.findViewById(R.id.avatarView), blogger.getLogo(), "_320");
        ((TextView) row.findViewById(R.id.userNameView)).setText(blogger.getNickName());
        ((TextView) row.findViewById(R.id.workNumView)).setText(blogger.getWorkNum() + "个作品");
        // Selected means the user follows this blogger; the layout decides how that looks.
        row.findViewById(R.id.followView).setSelected(blogger.isAttention());
    }
}
