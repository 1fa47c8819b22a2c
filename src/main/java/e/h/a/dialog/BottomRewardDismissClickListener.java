/*
 * Closes the BottomRewardDialog when the attached view is clicked; the listener keeps a reference
 * to that one dialog and nothing else.
 */
package e.h.a.dialog;

import android.view.View;

import com.miveza.mh.dialog.BottomRewardDialog;

public final class BottomRewardDismissClickListener implements View.OnClickListener {
    public final BottomRewardDialog bottomRewardDialog;

    public BottomRewardDismissClickListener(BottomRewardDialog bottomRewardDialog) {
        this.bottomRewardDialog = bottomRewardDialog;
    }

    @Override
    public final void onClick(View view) {
        this.bottomRewardDialog.dismiss();
    }
}
