/*
 * A vertical list of plain text rows for the replies under one comment, followed by a hide row.
 * CommentAdapter.onBindItem calls setReplies on every bind. Each call rebuilds the children from
 * scratch and binds each row's click to the listener, together with the parent comment's id and
 * adapter position.
 */
package com.miveza.mh.ui.comment;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.miveza.mh.bean.CommentData;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import java.util.List;

/** The replies shown under a comment, each a tappable row, and a row that hides them. */
public class CommentVerticalLayout extends LinearLayout {

    public CommentVerticalLayout(Context context) {
        // Code and XML inflation both end up in the two-argument constructor, so the orientation
        // is set for each.
        this(context, null);
    }

    public CommentVerticalLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Shows the replies of the comment commentId at adapter position; taps go to the listener. */
    public void setReplies(List<CommentData> replies, int commentId, int position, OnCommentClickListener listener) {
        // The layout belongs to a recycled row, so old rows must go before new ones are added.
        removeAllViews();
        // No replies means no rows at all, not even the hide row.
        if (replies == null || replies.isEmpty()) {
            return;
        }
        for (CommentData reply : replies) {
            // Each row reads nickname, a full-width colon, then the content. Every row gets the
            // same id ll_root, and the listener tells rows apart by the reply it is given.
            TextView row = row(R.id.ll_root, reply.getNickName() + "：" + reply.content);
            row.setOnClickListener(v -> {
                if (listener != null) listener.onCommentClick(R.id.ll_root, reply, commentId, position);
            });
            addView(row);
        }
        // The hide row comes last and is only added when there is at least one reply.
        TextView hide = row(R.id.tv_hide_comment, "收起回复");
        hide.setOnClickListener(v -> {
            if (listener != null) listener.onCommentClick(R.id.tv_hide_comment, null, commentId, position);
        });
        addView(hide);
    }

    private TextView row(int id, String text) {
        TextView tv = new TextView(getContext());
        tv.setId(id);
        tv.setText(text);
        tv.setTextColor(ContextCompat.getColor(getContext(), R.color.white_70));
        // Padding values are raw pixels, not dp.
        tv.setPadding(24, 6, 6, 6);
        return tv;
    }

    public interface OnCommentClickListener {
        /** id: R.id.ll_root for a reply row, R.id.tv_hide_comment for the hide row (commentData null). */
        void onCommentClick(int id, CommentData commentData, int commentId, int position);
    }
}
