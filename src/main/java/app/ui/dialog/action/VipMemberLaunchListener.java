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
 * Starts VipMemberActivity without extras, using the stored context rather than the view's.
 * Ignored while isFastClick() is true.
 */
public final class VipMemberLaunchListener implements View.OnClickListener {
    /**
     * Shared throttle consulted once per click.
     */
    public final FastDialogUtils utils;
    public final Context context;
    public final CustomDialog dialog;

    public VipMemberLaunchListener(FastDialogUtils utils, Context context, CustomDialog dialog) {
        this.utils = utils;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (!utils.isFastClick()) {
            // The launch comes before dismiss, so if startActivity throws, the dialog stays open.
            // The intent carries no extras.
            context.startActivity(new Intent(context, VipMemberActivity.class));
            dialog.dismiss();
        }
    }
}
