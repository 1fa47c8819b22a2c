/*
 * Opens the activity's comment input dialog on a tap, passing the same arguments every time, so
 * each tap starts a comment on the post rather than a reply.
 */
package app.main.common.ui.community;

import android.view.View;

import com.miveza.mh.ui.community.PostDetailPhotoTextActivity;

/** The bottom "说点什么" bar: a comment on the post itself. */
public final class EditContentClickListener implements View.OnClickListener {
    public final PostDetailPhotoTextActivity activity;

    public EditContentClickListener(PostDetailPhotoTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showInputDialog(0, "", 0);
    }
}
