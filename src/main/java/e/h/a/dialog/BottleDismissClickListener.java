/*
 * A click listener whose only action is dismissing the BottleDialog it holds; the clicked view is
 * not used.
 */
package e.h.a.dialog;

import android.view.View;

import com.miveza.mh.dialog.BottleDialog;

public final class BottleDismissClickListener implements View.OnClickListener {
    public final BottleDialog bottleDialog;

    public BottleDismissClickListener(BottleDialog bottleDialog) {
        this.bottleDialog = bottleDialog;
    }

    @Override
    public final void onClick(View view) {
        this.bottleDialog.dismiss();
    }
}
