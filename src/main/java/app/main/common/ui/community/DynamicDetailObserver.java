/*
 * Shows a loaded post and keeps it on the activity, where the like, comment and delete handlers
 * read and update it.
 */
package app.main.common.ui.community;

import androidx.lifecycle.Observer;

import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.utils.ToastUtils;
import com.miveza.mh.bean.PostBean;
import com.miveza.mh.ui.community.PostDetailActivity;
import com.miveza.mh.ui.community.PostDetailPhotoTextActivity;

/** The post's detail: author bar, title and text, images, like state and count. */
public final class DynamicDetailObserver implements Observer<BaseRes<PostBean>> {
    public final PostDetailPhotoTextActivity activity;

    public DynamicDetailObserver(PostDetailPhotoTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(BaseRes<PostBean> res) {
        if (activity.binding == null) return;
        if (res.getCode() != 200 || res.getData() == null) {
            ToastUtils.getInstance().showSigh(res.getMsg());
            return;
        }
        PostBean post = res.getData();
        activity.post = post;
        PostDetailActivity.showPost(activity.binding.dynamicTopViewBinding, post);
        // imageList is cleared and refilled in place, so the adapter gets the same list object
        // holding only this post's images; a post without images leaves it empty.
        activity.imageList.clear();
        if (post.images != null) activity.imageList.addAll(post.images);
        activity.infoAdapter.setData(activity.imageList);
        activity.binding.praiseView.setChecked(post.isLike());
        // The like box and count come from isLike and getFakeLikes, the same fields that
        // LikeDataObserver updates.
        activity.binding.numView.setText(String.valueOf(post.getFakeLikes()));
    }
}
