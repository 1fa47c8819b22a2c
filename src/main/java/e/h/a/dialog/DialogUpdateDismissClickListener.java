/*
 * Dismisses the DialogUpdate it holds when clicked; nothing else happens, and the clicked view is
 * not read.
 */
package e.h.a.dialog;

import android.view.View;

import com.miveza.mh.dialog.DialogUpdate;

public final class DialogUpdateDismissClickListener implements View.OnClickListener {
    public final DialogUpdate dialogUpdate;

    public DialogUpdateDismissClickListener(DialogUpdate dialogUpdate) {
        this.dialogUpdate = dialogUpdate;
    }

    @Override
    public final void onClick(View view) {
        this.dialogUpdate.dismiss();
    }
}
