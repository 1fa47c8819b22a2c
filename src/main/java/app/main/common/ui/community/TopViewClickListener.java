/*
 * Opens the author's home screen from the post detail's author bar. The target activity is named
 * by its class name, and the post's userId goes in the "userId" extra.
 */
package app.main.common.ui.community;

import android.content.Intent;
import android.view.View;

import com.miveza.mh.ui.community.PostDetailPhotoTextActivity;

/** The author bar opens the author's home page (BloggerUserHomeActivity{userId}). */
public final class TopViewClickListener implements View.OnClickListener {
    public final PostDetailPhotoTextActivity activity;

    public TopViewClickListener(PostDetailPhotoTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Ignored until the post has loaded, because userId comes from it, and ignored on fast
        // repeat taps.
        if (activity.post == null || activity.isFastClick()) return;
        activity.startActivity(new Intent().setClassName(activity, "com.miveza.mh.ui.home.BloggerUserHomeActivity")
                .putExtra("userId", activity.post.userId));
    }
}
