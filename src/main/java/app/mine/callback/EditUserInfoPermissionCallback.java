/*
 * Receives the Boolean outcome of a permission request for EditUserInfoActivity. When granted, it
 * calls selectPhoto. When refused, it shows a toast asking the user to allow the permission in
 * settings.
 */
package app.mine.callback;

import com.androidx.lv.base.utils.ToastUtils;
import com.miveza.mh.ui.mine.activity.EditUserInfoActivity;

import io.reactivex.functions.Consumer;

public final class EditUserInfoPermissionCallback implements Consumer {
	public final EditUserInfoActivity activity;

    @Override
    public final void accept(Object obj) {
        Boolean granted = (Boolean) obj;
        if (granted) {
            this.activity.selectPhoto();
        } else {
            ToastUtils.getInstance().showSigh("未授權權限，請在設置中允許權限");
        }
    }

    public EditUserInfoPermissionCallback(EditUserInfoActivity editUserInfoActivity) {
        this.activity = editUserInfoActivity;
    }
}
