package app.main.common.ui.community;

import androidx.lifecycle.Observer;

import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.utils.ToastUtils;
import com.miveza.mh.ui.community.PostDetailPhotoTextActivity;

/** A comment's like reply: the tapped row is redrawn, a refusal shown. */
public final class CommentLikeObserver implements Observer<BaseRes<Object>> {
    public final PostDetailPhotoTextActivity activity;

    public CommentLikeObserver(PostDetailPhotoTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(BaseRes<Object> res) {
        if (res.getCode() == 200) {
            activity.commentAdapter.notifyItemChanged(activity.commentPosition);
        } else {
            ToastUtils.getInstance().showSigh(res.getMsg());
        }
    }
}
