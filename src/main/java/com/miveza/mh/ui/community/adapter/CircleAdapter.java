/*
 * Binds circles into the shared item_follow_fans row. It loads the logo, fills the name and a
 * count line, and marks the join button as selected when the user is subscribed. A tap on the
 * button, not on the row, is forwarded to listener with the row's current position.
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
import com.miveza.mh.bean.CircleBean;
import com.taijijitu.app.main.R;

import app.image.ImageLoader;

/** Circle rows: logo, name, post and like counts, and a join button (listener) showing the subscription. */
public class CircleAdapter extends BaseRecyclerAdapter<CircleBean> {
    /**
     * May stay null; taps on the join button are then ignored.
     */
    public ItemClickListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerHolder(ArgUtils.inflate(parent, R.layout.item_follow_fans, parent, false));
    }

    @Override
    public void onBindItem(BaseRecyclerHolder holder, int position) {
        CircleBean circle = getItem(position);
        View row = holder.itemView;
        ImageLoader.loadAvatar((ImageView) row.findViewById(R.id.avatarView), circle.getLogo(), "_320");
        ((TextView) row.findViewById(R.id.userNameView)).setText(circle.getName());
        ((TextView) row.findViewById(R.id.workNumView)).setText(circle.getPostNum() + "个帖子 · " + circle.getFakeLikeNum() + "赞");
        View join = row.findViewById(R.id.followView);
        // Selection alone carries the subscribed state; the layout's selector decides how it
        // looks.
        join.setSelected(circle.isSubscribe());
        join.setOnClickListener(v -> {
            // The position is read at click time, so it follows insertions and removals made after
            // binding, and it can be RecyclerView.NO_POSITION (-1) once the row is gone.
            if (listener != null) listener.onItemClick(v, holder.getAdapterPosition());
        });
    }
}
