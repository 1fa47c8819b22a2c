package app.ui.dialog.action;

import android.view.View;

import com.miveza.mh.view.CustomDialog;

/**
 * Closes the dialog on any click. No isFastClick() check guards it.
 */
public final class DialogCloseListener implements View.OnClickListener {
    public final CustomDialog dialog;

    public DialogCloseListener(CustomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
