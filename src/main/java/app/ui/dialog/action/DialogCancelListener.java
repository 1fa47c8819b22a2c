package app.ui.dialog.action;

import android.view.View;

import com.miveza.mh.view.CustomDialog;

/**
 * Dismisses on every click. No isFastClick() check applies here.
 */
public final class DialogCancelListener implements View.OnClickListener {
    public final CustomDialog dialog;

    public DialogCancelListener(CustomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
