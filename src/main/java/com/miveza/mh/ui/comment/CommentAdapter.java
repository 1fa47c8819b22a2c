/*
 * Lists the top-level comments of a post or video and, under each, the replies loaded for it.
 * showReplies merges a reply page into the row whose id it carries, and repliesOr uses it to split
 * one stream of pages into reply pages, kept here, and comment pages, passed on. joinReplies sets
 * the two tap listeners from a reply loader and an input opener. onBindItem builds each row from
 * the comment's showSecond flag, so changing that flag and calling notifyItemChanged is how
 * replies are shown or hidden.
 */
package com.miveza.mh.ui.comment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.recycler.BaseRecyclerAdapter;
import com.androidx.lv.base.recycler.BaseRecyclerHolder;
import com.androidx.lv.base.utils.SpUtils;
import com.miveza.mh.bean.CommentBean;
import com.miveza.mh.bean.CommentData;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import java.util.List;
import java.util.function.IntConsumer;

/**
 * Comments of a post. A tap on the row (ll_parent_root), its reply text (tv_reply) or, with
 * showActions, its like (tv_like) or delete (tv_delete, the user's own comments) reaches the item
 * listener; taps inside the expanded replies reach commentClickListener.
 */
public class CommentAdapter extends BaseRecyclerAdapter<CommentData> {

    public CommentVerticalLayout.OnCommentClickListener commentClickListener;
    public int selectedPosition = -1;
    public boolean showActions;

    /**
     * Replaces the whole list, for example when a comment page is reloaded after a send.
     */
    public void setNewData(List<CommentData> items) {
        setData(items);
    }

    /** Shows a page of replies under the comment it names; false for a page of comments. */
    public boolean showReplies(CommentBean page) {
        // A null page or one with commentId 0 is a page of top-level comments, so the caller
        // handles it.
        if (page == null || page.commentId == 0) return false;
        // Every row with a matching id is updated. A reply page whose id matches no row still
        // returns true, so it is dropped rather than shown as a comment page.
        for (int i = 0; i < getItemCount(); i++) {
            if (getItem(i).getCommentId() == page.commentId) {
                getItem(i).setReplyData(page.getData());
                getItem(i).setShowSecond(true);
                notifyItemChanged(i);
            }
        }
        return true;
    }

    /** An observer of comment pages that shows reply pages here and hands the others to pages. */
    public Observer<BaseRes<CommentBean>> repliesOr(Observer<Object> pages) {
        // The whole response goes to pages, not only its data, so that observer still sees the
        // code and message.
        return res -> {
            if (!showReplies(res.getData())) pages.onChanged(res);
        };
    }

    /**
     * The row taps: a comment with hidden replies loads them (loadReplies gets its id), else the
     * input (if any) answers it; a reply row answers its author; 收起回复 hides the replies.
     */
    public void joinReplies(IntConsumer loadReplies, ReplyInput input) {
        // The first tap on a comment that has unseen replies only asks for them. Once showSecond
        // is set, the same tap opens the input instead.
        itemClickListener = (v, position) -> {
            CommentData comment = getItem(position);
            if (comment.getReplyNum() > 0 && !comment.isShowSecond()) {
                loadReplies.accept(comment.getCommentId());
            } else if (input != null) {
                // A top-level comment is both the one answered and the parent, so both ids are its
                // own.
                input.show(comment.getCommentId(), comment.getNickName(), comment.getCommentId());
            }
        };
        // Rows inside the replies pass the parent's commentId and adapter position, so the hide
        // row can reset the right comment and a reply is filed under its top-level comment.
        commentClickListener = (id, reply, commentId, position) -> {
            if (id == R.id.tv_hide_comment) {
                getItem(position).setShowSecond(false);
                notifyItemChanged(position);
            } else if (input != null) {
                input.show(reply.getCommentId(), reply.getNickName(), commentId);
            }
        };
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment, parent, false);
        BaseRecyclerHolder holder = new BaseRecyclerHolder(view);
        // The like and delete views always get the listener; onBindItem only hides them, so a
        // hidden view cannot be tapped.
        view.findViewById(R.id.tv_reply).setOnClickListener(holder);
        view.findViewById(R.id.tv_like).setOnClickListener(holder);
        view.findViewById(R.id.tv_delete).setOnClickListener(holder);
        return holder;
    }

    @Override
    public void onBindItem(BaseRecyclerHolder holder, int position) {
        CommentData item = getItem(position);
        View v = holder.itemView;
        ((TextView) v.findViewById(R.id.tv_name)).setText(item.getNickName());
        ((TextView) v.findViewById(R.id.tv_content)).setText(item.content);
        TextView reply = v.findViewById(R.id.tv_reply);
        // With 3 unseen replies this reads 展开3条回复. Once the replies are shown, or when there are
        // none, it reads 回复.
        reply.setText(!item.isShowSecond() && item.getReplyNum() > 0 ? "展开" + item.getReplyNum() + "条回复" : "回复");
        TextView like = v.findViewById(R.id.tv_like);
        like.setVisibility(showActions ? View.VISIBLE : View.GONE);
        like.setSelected(item.like);
        // The label shows the count as the server sent it. Nothing here changes like or likeNum
        // after a tap.
        like.setText((item.like ? "已赞 " : "赞 ") + item.likeNum);
        // A row is the user's own when its userId equals the id of the logged-in user held by
        // SpUtils.
        boolean own = item.userId == SpUtils.getInstance().getUserInfo().getUserId();
        v.findViewById(R.id.tv_delete).setVisibility(showActions && own ? View.VISIBLE : View.GONE);
        CommentVerticalLayout replies = v.findViewById(R.id.replyLayout);
        // Passing null clears the reply layout. A recycled row therefore never keeps the replies
        // of the comment it showed before.
        replies.setReplies(item.isShowSecond() ? item.getReplyData() : null, item.getCommentId(), position, commentClickListener);
    }

    /** Opens the input answering commentId (by name) under the top-level comment parentId. */
    public interface ReplyInput {
        /**
         * In this adapter, commentId and parentId are equal for a top-level comment; for a reply
         * they differ.
         */
        void show(int commentId, String name, int parentId);
    }
}
