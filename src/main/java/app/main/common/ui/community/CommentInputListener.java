/*
 * Sends the dialog's text through CommentModel.send with the post's dynamicId and the two ids
 * given at construction.
 */
package app.main.common.ui.community;

import com.miveza.mh.ui.comment.CommentModel;
import com.miveza.mh.ui.comment.InputTextDialog;
import com.miveza.mh.ui.community.PostDetailPhotoTextActivity;

/**
 * Sends the typed comment: commentId is the comment answered (0 = the post), parentId the
 * top-level comment it sits under. On success the count grows and the list reloads from page 1.
 */
public final class CommentInputListener implements InputTextDialog.OnTextSendListener {
    public final PostDetailPhotoTextActivity activity;
    public final int commentId, parentId;

    public CommentInputListener(PostDetailPhotoTextActivity activity, int commentId, int parentId) {
        this.activity = activity;
        this.commentId = commentId;
        this.parentId = parentId;
    }

    @Override
    public void onTextSend(String text) {
        CommentModel.send("dynamicId", activity.dynamicId, commentId, parentId, text, () -> {
            // The callback may run after the screen is gone, so a null binding skips every update.
            if (activity.binding == null) return;
            if (activity.inputDialog != null) activity.inputDialog.dismiss();
            if (activity.post != null) activity.post.setCommentNum(activity.post.getCommentNum() + 1);
            // page goes back to 1 before the reload, so CommentDataObserver replaces the list
            // rather than appending to it.
            activity.page = 1;
            activity.commentModel.loadComments(activity.dynamicId, 1);
        });
    }
}
