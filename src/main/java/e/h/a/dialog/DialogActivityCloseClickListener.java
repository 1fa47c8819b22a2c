/*
 * Dismisses its DialogActivity whenever the view it is attached to is clicked; the view argument
 * is ignored.
 */
package e.h.a.dialog;

import android.view.View;

import com.miveza.mh.dialog.DialogActivity;

public final class DialogActivityCloseClickListener implements View.OnClickListener {
    public final DialogActivity dialogActivity;

    public DialogActivityCloseClickListener(DialogActivity dialogActivity) {
        this.dialogActivity = dialogActivity;
    }

    @Override
    public final void onClick(View view) {
        this.dialogActivity.dismiss();
    }
}
