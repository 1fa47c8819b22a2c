/*
 * Saves the profile form. The trimmed nickname and signature are copied into editedInfo, and an
 * empty nickname stops with a toast. Otherwise the model is called either directly or after a logo
 * upload. The upload path hands off to EditUserInfoUploadObserver, which calls update once the
 * server returns the new file name.
 */
package app.mine.callback;

import android.text.TextUtils;
import android.view.View;

import com.androidx.lv.base.utils.SpUtils;
import com.androidx.lv.base.utils.ToastUtils;
import com.miveza.mh.ui.mine.activity.EditUserInfoActivity;

import java.io.File;

public final class EditUserInfoSaveListener implements View.OnClickListener {
	public final EditUserInfoActivity activity;

    @Override
    public final void onClick(View view) {
        if (!this.activity.isFastClick()) {
            this.activity.editedInfo.setNickName(this.activity.binding.etNickName.getText().toString().trim());
            this.activity.editedInfo.setPersonSign(this.activity.binding.etPersonSign.getText().toString().trim());
            if (TextUtils.isEmpty(this.activity.editedInfo.getNickName())) {
                ToastUtils.getInstance().showSigh("請輸入昵稱");
            } else if (this.activity.editedInfo.getLogo() == null || this.activity.editedInfo.getLogo().equals(SpUtils.getInstance().getUserInfo().getLogo())) {
                this.activity.model.update(this.activity.editedInfo);
            } else {
                // a new logo was picked: upload it first, the update follows once the upload is done
                this.activity.showProgress("正在上傳，請稍後...");
                this.activity.model.upload(new File(this.activity.editedInfo.getLogo()));
            }
        }
    }

    public EditUserInfoSaveListener(EditUserInfoActivity editUserInfoActivity) {
        this.activity = editUserInfoActivity;
    }
}
