/*
 * Holds one CustomDialog and calls dismiss on it for every click, regardless of which view fired.
 */
package e.h.a.dialog;

import android.view.View;

import com.miveza.mh.view.CustomDialog;

public final class CustomDialogDismissClickListener implements View.OnClickListener {
    public final CustomDialog customDialog;

    public CustomDialogDismissClickListener(CustomDialog customDialog) {
        this.customDialog = customDialog;
    }

    @Override
    public final void onClick(View view) {
        this.customDialog.dismiss();
    }
}
