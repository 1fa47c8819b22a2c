package app.ui.dialog.action;

import android.view.View;

import com.miveza.mh.view.CustomDialog;

/**
 * Closes the dialog on every click, with no isFastClick() check.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final CustomDialog dialog;

    public DialogDismissListener(CustomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
