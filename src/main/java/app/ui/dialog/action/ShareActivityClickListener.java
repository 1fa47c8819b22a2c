/*
 * Turns a dialog button click into a jump to the share screen, dropping clicks that the shared
 * throttle reports as too fast.
 */
package app.ui.dialog.action;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.miveza.mh.ui.mine.activity.ShareActivity;
import com.miveza.mh.utils.FastDialogUtils;
import com.miveza.mh.view.CustomDialog;

/**
 * Opens ShareActivity from the stored context and closes the dialog. Clicks are ignored while
 * isFastClick() returns true.
 */
public final class ShareActivityClickListener implements View.OnClickListener {
    /**
     * Shared throttle consulted once per click.
     */
    public final FastDialogUtils utils;
    public final Context context;
    public final CustomDialog dialog;

    public ShareActivityClickListener(FastDialogUtils utils, Context context, CustomDialog dialog) {
        this.utils = utils;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (!utils.isFastClick()) {
            // The activity is launched before the dialog is dismissed. If startActivity throws,
            // dismiss never runs and the dialog stays open.
            context.startActivity(new Intent(context, ShareActivity.class));
            dialog.dismiss();
        }
    }
}
