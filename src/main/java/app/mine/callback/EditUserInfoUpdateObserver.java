/*
 * Handles the reply to the profile update and always dismisses a showing progress dialog first. On
 * code 200, it copies logo, nickname, signature and city from editedInfo into the stored UserInfo
 * and saves it. It then shows a success toast and closes the activity. Other codes show the server
 * message and keep the form open.
 */
package app.mine.callback;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import com.androidx.lv.base.bean.UserInfo;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.utils.SpUtils;
import com.androidx.lv.base.utils.ToastUtils;
import com.miveza.mh.ui.mine.activity.EditUserInfoActivity;

public final class EditUserInfoUpdateObserver implements Observer {
	public final EditUserInfoActivity activity;

    @Override
    public final void onChanged(Object obj) {
        BaseRes baseRes = (BaseRes) obj;
        Dialog dialog = this.activity.progressDialog;
        if (dialog != null && dialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }
        if (baseRes.getCode() == 200) {
            // The stored user is read, changed and written back, so fields that were not edited
            // keep their stored values.
            UserInfo userInfo = SpUtils.getInstance().getUserInfo();
            userInfo.setLogo(this.activity.editedInfo.getLogo());
            userInfo.setNickName(this.activity.editedInfo.getNickName());
            userInfo.setPersonSign(this.activity.editedInfo.getPersonSign());
            userInfo.setCity(this.activity.editedInfo.getCity());
            SpUtils.getInstance().setUserInfo(userInfo);
            ToastUtils.getInstance().show_centers("修改成功");
            this.activity.finish();
            return;
        }
        ToastUtils.getInstance().showWeak(baseRes.getMsg());
    }

    public EditUserInfoUpdateObserver(EditUserInfoActivity editUserInfoActivity) {
        this.activity = editUserInfoActivity;
    }
}
