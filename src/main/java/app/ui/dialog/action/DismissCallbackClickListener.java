/*
 * Notifies a dismiss listener and then closes the dialog on every click, with no fast-click
 * filter.
 */
package app.ui.dialog.action;

import android.view.View;

import com.miveza.mh.utils.FastDialogUtils;
import com.miveza.mh.view.CustomDialog;

public final class DismissCallbackClickListener implements View.OnClickListener {
    public final FastDialogUtils.OnDismissClickListener dismissListener;
    public final CustomDialog dialog;

    public DismissCallbackClickListener(FastDialogUtils.OnDismissClickListener dismissListener, CustomDialog dialog) {
        this.dismissListener = dismissListener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // There is no null check: a null listener throws NullPointerException before dismiss runs,
        // leaving the dialog open.
        dismissListener.onDismissClick();
        dialog.dismiss();
    }
}
