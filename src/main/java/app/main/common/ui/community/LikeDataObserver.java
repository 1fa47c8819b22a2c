/*
 * Applies the post's like reply to the activity's post and to its like box and count.
 */
package app.main.common.ui.community;

import androidx.lifecycle.Observer;

import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.utils.ToastUtils;
import com.miveza.mh.ui.community.PostDetailPhotoTextActivity;

/** The post's like reply: the like flips and the count follows; a refusal restores the box. */
public final class LikeDataObserver implements Observer<BaseRes<Object>> {
    public final PostDetailPhotoTextActivity activity;

    public LikeDataObserver(PostDetailPhotoTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(BaseRes<Object> res) {
        // Without a binding or a loaded post there is nothing to update.
        if (activity.binding == null || activity.post == null) return;
        if (res.getCode() == 200) {
            boolean like = !activity.post.isLike();
            activity.post.setLike(like);
            // The count is floored at 0, so unliking at 0 stays at 0.
            activity.post.setFakeLikes(Math.max(0, activity.post.getFakeLikes() + (like ? 1 : -1)));
        } else {
            ToastUtils.getInstance().showSigh(res.getMsg());
        }
        // The box and count are redrawn from the post in both branches; after a refusal the post
        // is unchanged, so a box the user already toggled snaps back.
        activity.binding.praiseView.setChecked(activity.post.isLike());
        activity.binding.numView.setText(String.valueOf(activity.post.getFakeLikes()));
    }
}
