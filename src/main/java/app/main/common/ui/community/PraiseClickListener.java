/*
 * Sends a like toggle for the post on the detail screen, asking commentModel for the opposite of
 * the post's current isLike value.
 */
package app.main.common.ui.community;

import android.view.View;

import com.miveza.mh.ui.community.PostDetailPhotoTextActivity;

/** Likes or unlikes the post once it has loaded. */
public final class PraiseClickListener implements View.OnClickListener {
    public final PostDetailPhotoTextActivity activity;

    public PraiseClickListener(PostDetailPhotoTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Until the post has loaded there is no state to flip, so the checkbox is reset to
        // unchecked instead of staying ticked.
        if (activity.post == null) {
            activity.binding.praiseView.setChecked(false);
            return;
        }
        activity.commentModel.likeDynamic(activity.dynamicId, !activity.post.isLike());
    }
}
