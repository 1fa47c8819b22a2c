package app.main.common.ui.community;

import android.text.TextUtils;

import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.JsonParams;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.androidx.lv.base.utils.ToastUtils;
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
        if (TextUtils.isEmpty(text)) {
            ToastUtils.getInstance().showWrong("请输入评论内容");
            return;
        }
        JsonParams.getInstance().put("dynamicId", activity.dynamicId).put("commentId", commentId)
                .put("parentId", parentId).put("content", text);
        LvHttpCallback<BaseRes<Object>> callback = new LvHttpCallback<BaseRes<Object>>("sendComment") {
            @Override
            public void onLvSuccess(BaseRes<Object> res) {
                if (activity.binding == null) return;
                if (res.getCode() != 200) {
                    ToastUtils.getInstance().showSigh(res.getMsg());
                    return;
                }
                ToastUtils.getInstance().showCorrect("评论成功");
                if (activity.inputDialog != null) activity.inputDialog.dismiss();
                if (activity.post != null) activity.post.setCommentNum(activity.post.getCommentNum() + 1);
                activity.page = 1;
                activity.commentModel.loadComments(activity.dynamicId, 1);
            }
        };
        CommentModel.post(CommentModel.SEND, callback);
    }
}
