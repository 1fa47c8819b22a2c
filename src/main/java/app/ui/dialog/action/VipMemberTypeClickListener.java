/*
 * Opens the VIP member screen with the type value fixed at construction, then closes the dialog,
 * unless the shared throttle rejects the click as too fast.
 */
package app.ui.dialog.action;

import android.content.Intent;
import android.view.View;

import com.miveza.mh.ui.mine.activity.VipMemberActivity;
import com.miveza.mh.utils.FastDialogUtils;
import com.miveza.mh.view.CustomDialog;

/**
 * Clicks are ignored while utils.isFastClick() returns true.
 */
public final class VipMemberTypeClickListener implements View.OnClickListener {
    public final FastDialogUtils utils;
    /**
     * Copied unchanged into the "type" extra on each accepted click.
     */
    public final int type;
    public final CustomDialog dialog;

    public VipMemberTypeClickListener(FastDialogUtils utils, int type, CustomDialog dialog) {
        this.utils = utils;
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (!utils.isFastClick()) {
            // Uses the clicked view's context, so no context is stored. The num extra is always 1,
            // while type comes from the constructor, for example 3 yields num=1, type=3.
            v.getContext().startActivity(
                    new Intent(v.getContext(), VipMemberActivity.class)
                            .putExtra("num", 1)
                            .putExtra("type", type)
            );
            dialog.dismiss();
        }
    }
}
