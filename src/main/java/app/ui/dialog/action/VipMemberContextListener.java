/*
 * Turns a dialog button click into a plain launch of the VIP member screen, after the shared
 * throttle accepts the click.
 */
package app.ui.dialog.action;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.miveza.mh.ui.mine.activity.VipMemberActivity;
import com.miveza.mh.utils.FastDialogUtils;
import com.miveza.mh.view.CustomDialog;

/**
 * Opens VipMemberActivity with no extras from the stored context. Clicks are ignored while
 * isFastClick() returns true.
 */
public final class VipMemberContextListener implements View.OnClickListener {
    /**
     * Shared throttle consulted once per click.
     */
    public final FastDialogUtils utils;
    public final Context context;
    public final CustomDialog dialog;

    public VipMemberContextListener(FastDialogUtils utils, Context context, CustomDialog dialog) {
        this.utils = utils;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (!utils.isFastClick()) {
            // The launch comes before dismiss, so if startActivity throws, the dialog stays open.
            // No extras are added, unlike the typed variant that sets num and type.
            context.startActivity(new Intent(context, VipMemberActivity.class));
            dialog.dismiss();
        }
    }
}
