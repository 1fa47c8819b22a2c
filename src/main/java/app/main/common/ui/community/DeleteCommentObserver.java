/*
 * Removes the tapped comment from the adapter's dataList and lowers the post's comment count.
 */
package app.main.common.ui.community;

import androidx.lifecycle.Observer;

import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.utils.ToastUtils;
import com.miveza.mh.bean.CommentData;
import com.miveza.mh.ui.community.PostDetailPhotoTextActivity;

/** A comment's delete reply: the tapped row leaves the list (the post's count drops by it and its replies), a refusal is shown. */
public final class DeleteCommentObserver implements Observer<BaseRes<Object>> {
    public final PostDetailPhotoTextActivity activity;

    public DeleteCommentObserver(PostDetailPhotoTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(BaseRes<Object> res) {
        // A success whose position is no longer in the list changes nothing and shows no toast.
        if (res.getCode() == 200 && activity.commentPosition < activity.commentAdapter.getItemCount()) {
            CommentData gone = activity.commentAdapter.dataList.remove(activity.commentPosition);
            // The count drops by the comment plus its replies and is floored at 0: 10 with 3
            // replies gives 6.
            if (activity.post != null) activity.post.setCommentNum(Math.max(0, activity.post.getCommentNum() - 1 - gone.getReplyNum()));
            // notifyItemRemoved follows the removal, so only that row leaves the list.
            activity.commentAdapter.notifyItemRemoved(activity.commentPosition);
        } else if (res.getCode() != 200) {
            ToastUtils.getInstance().showSigh(res.getMsg());
        }
    }
}
