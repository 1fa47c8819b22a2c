/*
 * Opens LoginActivity from the profile editor with a "type" extra. The extra is 1 when the current
 * account info has a non-empty account and 2 when the account is empty or null. Taps that
 * isFastClick flags are skipped.
 */
package app.mine.callback;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.miveza.mh.ui.mine.activity.EditUserInfoActivity;
import com.miveza.mh.ui.mine.activity.LoginActivity;

public final class EditUserInfoLoginClickListener implements View.OnClickListener {
	public final EditUserInfoActivity activity;

    @Override
    public final void onClick(View view) {
        if (!this.activity.isFastClick()) {
            int type = !TextUtils.isEmpty(this.activity.accountInfo.getAccount()) ? 1 : 2;
            Intent intent = new Intent(this.activity, LoginActivity.class);
            intent.putExtra("type", type);
            this.activity.startActivity(intent);
        }
    }

    public EditUserInfoLoginClickListener(EditUserInfoActivity editUserInfoActivity) {
        this.activity = editUserInfoActivity;
    }
}
