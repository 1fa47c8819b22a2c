/*
 * Follows the logo upload started by EditUserInfoSaveListener. Progress codes rewrite the progress
 * text with the percentage. Code 200 stores the returned file name as the new logo and starts the
 * profile update. Any other code dismisses the progress dialog and asks the user to pick the
 * picture again.
 */
package app.mine.callback;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.utils.ToastUtils;
import com.miveza.mh.bean.UploadImgBean;
import com.miveza.mh.ui.mine.activity.EditUserInfoActivity;

public final class EditUserInfoUploadObserver implements Observer {
	public final EditUserInfoActivity activity;

    @Override
    public final void onChanged(Object obj) {
        EditUserInfoActivity editUserInfoActivity = this.activity;
        BaseRes baseRes = (BaseRes) obj;
        // 1000001 reports upload progress
        if (baseRes.getCode() == 1000001) {
            // The cast to int drops any fractional part of the progress value before it is shown.
            editUserInfoActivity.showProgress(new StringBuilder("已經上傳：").append((int) ((UploadImgBean) baseRes.getData()).getProgressNum()).append("%，請耐心等待").toString());
        } else if (baseRes.getCode() == 200) {
            editUserInfoActivity.showProgress("正在更新資料，請稍後...");
            // The uploaded file name replaces the local file path before update, so the server
            // receives the uploaded name and EditUserInfoUpdateObserver later stores it.
            editUserInfoActivity.editedInfo.setLogo(((UploadImgBean) baseRes.getData()).getFileName());
            editUserInfoActivity.model.update(editUserInfoActivity.editedInfo);
        } else {
            Dialog dialog = editUserInfoActivity.progressDialog;
            if (dialog != null && dialog.isShowing()) {
                editUserInfoActivity.progressDialog.dismiss();
            }
            ToastUtils.getInstance().show_centers("上傳失敗，請重新選擇圖片上傳");
        }
    }

    public EditUserInfoUploadObserver(EditUserInfoActivity editUserInfoActivity) {
        this.activity = editUserInfoActivity;
    }
}
