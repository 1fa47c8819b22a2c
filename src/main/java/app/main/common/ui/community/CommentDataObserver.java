/*
 * Applies the post page's comment replies to the comment adapter, the status layout and the
 * refresh layout.
 */
package app.main.common.ui.community;

import androidx.lifecycle.Observer;

import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.utils.ToastUtils;
import com.miveza.mh.bean.CommentBean;
import com.miveza.mh.bean.CommentData;
import com.miveza.mh.ui.community.PostDetailPhotoTextActivity;

import java.util.List;

/**
 * A page of comments: page 1 replaces the list, later pages append, an empty page 1 shows the
 * empty state. A page of replies (it names its parent) expands the tapped comment.
 */
public final class CommentDataObserver implements Observer<BaseRes<CommentBean>> {
    public final PostDetailPhotoTextActivity activity;

    public CommentDataObserver(PostDetailPhotoTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(BaseRes<CommentBean> res) {
        if (activity.binding == null) return;
        // finishLoading runs before the result check, so a failed request also ends the refresh or
        // load-more in progress.
        activity.finishLoading();
        if (res.getCode() != 200 || res.getData() == null) {
            // The error state replaces the list only on page 1; a failed later page keeps what is
            // shown and only shows a toast.
            if (activity.page == 1) activity.binding.communityPostBinding.statusLayout.showError();
            ToastUtils.getInstance().showSigh(res.getMsg());
            return;
        }
        CommentBean bean = res.getData();
        List<CommentData> list = bean.getData();
        // When showReplies takes the page, the list, the empty state and the no-more flag are left
        // untouched.
        if (activity.commentAdapter.showReplies(bean)) return;
        if (activity.page == 1) {
            activity.commentAdapter.setNewData(list);
            if (list == null || list.isEmpty()) activity.binding.communityPostBinding.statusLayout.showEmpty();
        } else {
            activity.commentAdapter.addData(list);
        }
        // Loading stops once the adapter holds as many items as the total: with a total of 25, a
        // first page of 20 leaves more to load, and the next 5 close it.
        activity.binding.communityPostBinding.refreshLayout.setNoMoreData(activity.commentAdapter.getItemCount() >= bean.total);
    }
}
