package app.ui.dialog.action;

import android.view.View;

import com.miveza.mh.view.CustomDialog;

/**
 * Dismisses the dialog on any click, without an isFastClick() check.
 */
public final class DialogHideListener implements View.OnClickListener {
    public final CustomDialog dialog;

    public DialogHideListener(CustomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
