package com.miveza.mh.ui.comment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.JsonParams;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.androidx.lv.base.utils.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.miveza.mh.bean.CommentBean;
import com.miveza.mh.bean.CommentData;
import com.taijijitu.bwlpks.d1741431216410185336.R;

/**
 * The comment panel of a video list: the comments of videoId, newest first, their replies, and an
 * input that sends a comment or a reply, after which the list reloads. Its hosts implement the
 * listener interfaces below.
 */
public class CommentFragment extends BottomSheetDialogFragment {

    public OnCommentListener onCommentListener;
    public int videoId;
    public CommentAdapter adapter;
    public CommentModel commentModel;
    public InputTextDialog inputDialog;

    public static CommentFragment newInstance() {
        return new CommentFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_comment, container, false);
        TextView title = view.findViewById(R.id.tv_title);
        RecyclerView list = view.findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CommentAdapter();
        list.setAdapter(adapter);
        // A comment's reply text first expands its replies, then answers it; a reply row answers
        // its author under the same comment.
        adapter.onItemClickListener = (v, position) -> {
            CommentData comment = adapter.getItem(position);
            if (comment.getReplyNum() > 0 && !comment.isShowSecond()) {
                commentModel.loadVideoReplies(videoId, comment.getCommentId(), 1);
            } else {
                showInput(comment.getCommentId(), comment.getNickName());
            }
        };
        adapter.commentClickListener = (id, reply, commentId, position) -> {
            if (id == R.id.tv_hide_comment) {
                adapter.getItem(position).setShowSecond(false);
                adapter.notifyItemChanged(position);
            } else {
                showInput(commentId, reply.getNickName());
            }
        };
        view.findViewById(R.id.tv_input).setOnClickListener(v -> showInput(0, ""));
        commentModel = new ViewModelProvider(this).get(CommentModel.class);
        commentModel.commentData().observe(getViewLifecycleOwner(), res -> {
            if (res.getCode() != 200 || res.getData() == null) return;
            CommentBean page = res.getData();
            if (page.commentId == 0) {
                title.setText(page.total + "条评论");
                adapter.setNewData(page.getData());
            }
            for (int i = 0; page.commentId != 0 && i < adapter.getItemCount(); i++) {
                if (adapter.getItem(i).getCommentId() == page.commentId) {
                    adapter.getItem(i).setReplyData(page.getData());
                    adapter.getItem(i).setShowSecond(true);
                    adapter.notifyItemChanged(i);
                }
            }
        });
        commentModel.loadVideoComments(videoId, 1);
        return view;
    }

    /** Input for a comment on the video (parentId 0) or a reply under the comment parentId. */
    public void showInput(int parentId, String name) {
        inputDialog = new InputTextDialog(requireContext(), R.style.dialog, name);
        inputDialog.sendListener = text -> send(parentId, text);
        inputDialog.show();
    }

    public void send(int parentId, String text) {
        if (TextUtils.isEmpty(text)) {
            ToastUtils.getInstance().showWrong("请输入评论内容");
            return;
        }
        JsonParams.getInstance().put("videoId", videoId).put("parentId", parentId).put("content", text);
        CommentModel.post(CommentModel.SEND, new LvHttpCallback<BaseRes<Object>>("sendVideoComment") {
            @Override
            public void onLvSuccess(BaseRes<Object> res) {
                if (res.getCode() != 200) {
                    ToastUtils.getInstance().showSigh(res.getMsg());
                    return;
                }
                ToastUtils.getInstance().showCorrect("评论成功");
                inputDialog.dismiss();
                if (isAdded()) commentModel.loadVideoComments(videoId, 1);
            }
        });
    }

    /** Host of the panel (the short video list). */
    public interface OnCommentListener {
    }

    /** Told when the comment count of the item at an adapter position changes. */
    public interface CommentListener {
        void onCommentNumChanged(int position, int count);
    }
}
