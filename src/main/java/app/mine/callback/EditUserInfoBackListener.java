/*
 * Closes EditUserInfoActivity by calling finish on click. There is no fast-click guard, so every
 * tap finishes the screen.
 */
package app.mine.callback;

import android.view.View;

import com.miveza.mh.ui.mine.activity.EditUserInfoActivity;

public final class EditUserInfoBackListener implements View.OnClickListener {
	public final EditUserInfoActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public EditUserInfoBackListener(EditUserInfoActivity editUserInfoActivity) {
        this.activity = editUserInfoActivity;
    }
}
