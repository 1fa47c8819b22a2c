/*
 * Turns a dialog button click into a jump to the topic-release screen, then dismisses the dialog.
 */
package app.ui.dialog.action;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.miveza.mh.ui.community.ReleaseTopicActivity;
import com.miveza.mh.utils.FastDialogUtils;
import com.miveza.mh.view.CustomDialog;

/**
 * Opens ReleaseTopicActivity with extra "type" set to 1. Clicks are ignored while isFastClick()
 * returns true.
 */
public final class ReleaseTopicClickListener implements View.OnClickListener {
    /**
     * Shared throttle whose isFastClick result decides whether this click is acted on at all.
     */
    public final FastDialogUtils utils;
    public final Activity activity;
    public final CustomDialog dialog;

    public ReleaseTopicClickListener(FastDialogUtils utils, Activity activity, CustomDialog dialog) {
        this.utils = utils;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (!utils.isFastClick()) {
            // Starts from the stored activity rather than the clicked view's context. The launch
            // comes before dismiss, so if startActivity throws, the dialog stays open.
            activity.startActivity(new Intent(activity, ReleaseTopicActivity.class).putExtra("type", 1));
            dialog.dismiss();
        }
    }
}
