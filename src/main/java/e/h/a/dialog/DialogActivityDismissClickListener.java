/*
 * A click listener that calls dismiss on the stored DialogActivity, doing the same as the close
 * listener in this package.
 */
package e.h.a.dialog;

import android.view.View;

import com.miveza.mh.dialog.DialogActivity;

public final class DialogActivityDismissClickListener implements View.OnClickListener {
    public final DialogActivity dialogActivity;

    public DialogActivityDismissClickListener(DialogActivity dialogActivity) {
        this.dialogActivity = dialogActivity;
    }

    @Override
    public final void onClick(View view) {
        this.dialogActivity.dismiss();
    }
}
