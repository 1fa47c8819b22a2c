/*
 * Handles the avatar tap on the edit-profile screen. Unless the tap is a fast repeat, it calls the
 * activity's requestPermission, so choosing a new avatar starts with the permission request.
 */
package app.mine.callback;

import android.view.View;

import com.miveza.mh.ui.mine.activity.EditUserInfoActivity;

public final class EditUserInfoAvatarClickListener implements View.OnClickListener {
	public final EditUserInfoActivity activity;

    @Override
    public final void onClick(View view) {
        if (!this.activity.isFastClick()) {
            this.activity.requestPermission();
        }
    }

    public EditUserInfoAvatarClickListener(EditUserInfoActivity editUserInfoActivity) {
        this.activity = editUserInfoActivity;
    }
}
