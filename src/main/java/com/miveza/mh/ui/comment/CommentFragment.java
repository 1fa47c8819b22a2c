/*
 * A bottom sheet that shows the comments of one video and lets the user post. The CommentModel's
 * single commentData stream feeds it. Reply pages are absorbed by the adapter's showReplies;
 * comment pages set the title, the list and the count sent to commentListener. The host must set
 * videoId, position and any listeners before the view is created, because onCreateView requests
 * the first page at once. After a successful send, the dialog closes and page 1 reloads.
 */
package com.miveza.mh.ui.comment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.miveza.mh.bean.CommentBean;
import com.taijijitu.bwlpks.d1741431216410185336.R;

/**
 * The comment panel of a video list: the comments of videoId, newest first, their replies, and an
 * input that sends a comment or a reply, after which the list reloads and the new count goes to
 * commentListener. Its hosts implement the listener interfaces below.
 */
public class CommentFragment extends BottomSheetDialogFragment {

    public OnCommentListener onCommentListener;
    /** Told the video's comment count (at the host's adapter position) whenever the comments load. */
    public CommentListener commentListener;
    /**
     * videoId chooses which comments load; position is only passed back to commentListener so the
     * host can update its own row.
     */
    public int videoId, position;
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
        adapter.joinReplies(commentId -> commentModel.loadVideoReplies(videoId, commentId, 1),
                (commentId, name, parentId) -> showInput(parentId, name));
        // Tapping the bottom input bar starts a comment on the video: parent 0 and an empty name,
        // so the dialog shows its default hint.
        view.findViewById(R.id.tv_input).setOnClickListener(v -> showInput(0, ""));
        // commentModel is assigned after joinReplies captured it in a lambda. This works because
        // the lambda reads the field only when a row is tapped.
        commentModel = new ViewModelProvider(this).get(CommentModel.class);
        commentModel.commentData().observe(getViewLifecycleOwner(), res -> {
            // Failed or empty responses are ignored, and the list keeps what it showed.
            if (res.getCode() != 200 || res.getData() == null) return;
            CommentBean page = res.getData();
            if (!adapter.showReplies(page)) {
                title.setText(page.total + "条评论");
                adapter.setNewData(page.getData());
                if (commentListener != null) commentListener.onCommentNumChanged(position, page.total);
            }
        });
        // The first page of comments is requested as soon as the view exists; nothing here loads
        // later pages.
        commentModel.loadVideoComments(videoId, 1);
        return view;
    }

    /** Input for a comment on the video (parentId 0) or a reply under the comment parentId. */
    public void showInput(int parentId, String name) {
        // A new dialog is made for every tap; inputDialog always refers to the latest one, which
        // send dismisses.
        inputDialog = new InputTextDialog(requireContext(), R.style.dialog, name);
        inputDialog.sendListener = text -> send(parentId, text);
        inputDialog.show();
    }

    public void send(int parentId, String text) {
        // parentId is sent as both commentId and parentId. For example, tapping reply 12 under
        // comment 7 calls show(12, name, 7), which becomes showInput(7, name) and then send(7,
        // text), so the reply is filed under comment 7.
        CommentModel.send("videoId", videoId, parentId, parentId, text, () -> {
            inputDialog.dismiss();
            // The dialog is dismissed even if the fragment has left; the reload runs only while it
            // is still added.
            if (isAdded()) commentModel.loadVideoComments(videoId, 1);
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
