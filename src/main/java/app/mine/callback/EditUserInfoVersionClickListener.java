/*
 * Handles the version-check tap on the edit-profile screen. It shows the activity's loading dialog
 * and then asks the model to check the version; fast repeat taps are ignored.
 */
package app.mine.callback;

import android.view.View;

import com.androidx.lv.base.dialog.DialogLoading;
import com.miveza.mh.ui.mine.activity.EditUserInfoActivity;

public final class EditUserInfoVersionClickListener implements View.OnClickListener {
	public final EditUserInfoActivity activity;

    @Override
    public final void onClick(View view) {
        if (!this.activity.isFastClick()) {
            // The dialog is created on the first tap and the same one is reused on later taps.
            if (this.activity.loadingDialog == null) {
                this.activity.loadingDialog = new DialogLoading(this.activity);
            }
            this.activity.loadingDialog.show();
            this.activity.model.checkVersion();
        }
    }

    public EditUserInfoVersionClickListener(EditUserInfoActivity editUserInfoActivity) {
        this.activity = editUserInfoActivity;
    }
}
