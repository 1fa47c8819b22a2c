package com.miveza.mh.ui.comment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.androidx.lv.base.recycler.BaseRecyclerAdapter;
import com.androidx.lv.base.recycler.BaseRecyclerHolder;
import com.miveza.mh.bean.CommentData;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import java.util.List;

/**
 * Comments of a post. A tap on the row (ll_parent_root) or on its reply text (tv_reply) reaches
 * the item listener; taps inside the expanded replies reach commentClickListener.
 */
public class CommentAdapter extends BaseRecyclerAdapter<CommentData> {

    public CommentVerticalLayout.OnCommentClickListener commentClickListener;
    public int selectedPosition = -1;

    public void setNewData(List<CommentData> items) {
        setData(items);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment, parent, false);
        BaseRecyclerHolder holder = new BaseRecyclerHolder(view);
        view.findViewById(R.id.tv_reply).setOnClickListener(holder);
        return holder;
    }

    @Override
    public void onBindHolder(BaseRecyclerHolder holder, int position) {
        CommentData item = getItem(position);
        View v = holder.itemView;
        ((TextView) v.findViewById(R.id.tv_name)).setText(item.getNickName());
        ((TextView) v.findViewById(R.id.tv_content)).setText(item.content);
        TextView reply = v.findViewById(R.id.tv_reply);
        reply.setText(!item.isShowSecond() && item.getReplyNum() > 0 ? "展开" + item.getReplyNum() + "条回复" : "回复");
        CommentVerticalLayout replies = v.findViewById(R.id.replyLayout);
        replies.setReplies(item.isShowSecond() ? item.getReplyData() : null, item.getCommentId(), position, commentClickListener);
    }
}
