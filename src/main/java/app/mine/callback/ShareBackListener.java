/*
 * Back button of the share screen; it finishes the activity, returning to the screen beneath it.
 */
package app.mine.callback;

import android.view.View;

import com.miveza.mh.ui.mine.activity.ShareActivity;

public final class ShareBackListener implements View.OnClickListener {
    public final ShareActivity activity;

    public ShareBackListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
