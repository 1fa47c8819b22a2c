/*
 * A click listener that closes the ChangeFaceBottomDialog it was constructed with; any view it is
 * set on dismisses that same dialog.
 */
package e.h.a.dialog;

import android.view.View;

import com.miveza.mh.dialog.ChangeFaceBottomDialog;

public final class ChangeFaceDismissClickListener implements View.OnClickListener {
    public final ChangeFaceBottomDialog changeFaceDialog;

    public ChangeFaceDismissClickListener(ChangeFaceBottomDialog changeFaceBottomDialog) {
        this.changeFaceDialog = changeFaceBottomDialog;
    }

    @Override
    public final void onClick(View view) {
        this.changeFaceDialog.dismiss();
    }
}
