/*
 * Applies the like reply to the row at commentPosition, the position the activity recorded for the
 * tap.
 */
package app.main.common.ui.community;

import androidx.lifecycle.Observer;

import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.utils.ToastUtils;
import com.miveza.mh.bean.CommentData;
import com.miveza.mh.ui.community.PostDetailPhotoTextActivity;

/** A comment's like reply: the tapped row's like flips and its count follows, a refusal is shown. */
public final class CommentLikeObserver implements Observer<BaseRes<Object>> {
    public final PostDetailPhotoTextActivity activity;

    public CommentLikeObserver(PostDetailPhotoTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(BaseRes<Object> res) {
        if (res.getCode() == 200) {
            CommentData comment = activity.commentAdapter.getItem(activity.commentPosition);
            comment.like = !comment.like;
            // The count follows the new state and never drops below 0: liking at 4 gives 5, and
            // unliking at 0 stays at 0.
            comment.likeNum = Math.max(0, comment.likeNum + (comment.like ? 1 : -1));
            // Only that row is redrawn.
            activity.commentAdapter.notifyItemChanged(activity.commentPosition);
        } else {
            ToastUtils.getInstance().showSigh(res.getMsg());
        }
    }
}
