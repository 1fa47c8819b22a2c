/*
 * Shows posts in the item_follow_fans row used for people, with the follow button hidden. The
 * avatar slot gets the post's logo, the name slot gets the title, and the count line gets the
 * author's nickname with comment and like counts. No click handling is set here.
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
import com.miveza.mh.bean.PostBean;
import com.taijijitu.app.main.R;

import app.image.ImageLoader;

/** Post rows of a circle: the author's avatar, the title, and author, comment and like counts. */
public class CirclePostAdapter extends BaseRecyclerAdapter<PostBean> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = ArgUtils.inflate(parent, R.layout.item_follow_fans, parent, false);
        // The button is hidden once per created holder, so recycled rows keep it hidden without
        // any work in onBindItem.
        row.findViewById(R.id.followView).setVisibility(View.GONE);
        return new BaseRecyclerHolder(row);
    }

    @Override
    public void onBindItem(BaseRecyclerHolder holder, int position) {
        PostBean post = getItem(position);
        View row = holder.itemView;
        ImageLoader.loadAvatar((ImageView) row.findViewById(R.id.avatarView), post.logo, "_320");
        ((TextView) row.findViewById(R.id.userNameView)).setText(post.title);
        ((TextView) row.findViewById(R.id.workNumView)).setText(post.nickName + " · " + post.getCommentNum() + "评论 · " + post.getFakeLikes() + "赞");
    }
}
