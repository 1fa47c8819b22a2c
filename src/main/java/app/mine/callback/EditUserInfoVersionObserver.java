/*
 * Handles the version-check reply for EditUserInfoActivity. It dismisses the loading dialog and
 * reports a network error for a failed or empty reply. A blank version number counts as up to
 * date. Otherwise it compares the server version with the installed version name. Only when the
 * server version is newer does it store the link and show an update dialog whose confirm button
 * downloads into the cache directory.
 */
package app.mine.callback;

import android.app.Dialog;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.androidx.lv.base.bean.VersionBean;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.utils.PackageUtils;
import com.androidx.lv.base.utils.ToastUtils;
import com.androidx.lv.base.utils.UiUtils;
import com.miveza.mh.dialog.DialogUpdate;
import com.miveza.mh.ui.mine.activity.EditUserInfoActivity;

import org.dsq.library.R;

import java.io.File;

public final class EditUserInfoVersionObserver implements Observer {
	public final EditUserInfoActivity activity;

    @Override
    public final void onChanged(Object obj) {
        BaseRes baseRes = (BaseRes) obj;
        Dialog dialog = this.activity.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        if (baseRes.getCode() != 200 || baseRes.getData() == null) {
            ToastUtils.getInstance().showWrong(UiUtils.getString(R.string.hit_no_net));
            return;
        }
        this.activity.versionBean = (VersionBean) baseRes.getData();
        if (TextUtils.isEmpty(this.activity.versionBean.getVersionNum())) {
            ToastUtils.getInstance().showCorrect("已是最新版本");
            return;
        }
        try {
            // versions are compared part by part as integers, a missing part counting as 0
            String[] serverParts = this.activity.versionBean.getVersionNum().split("\\.");
            String[] localParts = PackageUtils.getVersionName(this.activity).split("\\.");
            int compare = 0;
            // The loop stops at the first unequal part. For example, server 1.10 against local 1.9
            // compares 1 with 1, then 10 with 9, and gives a positive result, so an update is
            // offered. Server 2.0 against local 2 pads the local side with 0 and gives 0, so no
            // update is offered.
            for (int i = 0; compare == 0 && i < Math.max(serverParts.length, localParts.length); i++) {
                compare = Integer.compare(i < serverParts.length ? Integer.parseInt(serverParts[i]) : 0, i < localParts.length ? Integer.parseInt(localParts[i]) : 0);
            }
            // An equal or older server version both end here with the up-to-date toast.
            if (compare <= 0) {
                ToastUtils.getInstance().showCorrect("已是最新版本");
                return;
            }
            this.activity.downloadLink = this.activity.versionBean.getLink();
            this.activity.updateDialog = new DialogUpdate(this.activity, this.activity.versionBean.getVersionNum() + "版本升级", this.activity.versionBean.getInfo(), this.activity.versionBean.getLink(), false, this.activity);
            // 立即更新 downloads in the app; EditUserInfoDownloadObserver takes the result.
            this.activity.updateDialog.onClick(R.id.tv_dialog_confirm, v -> this.activity.model.download(this.activity.downloadLink,
                    new File(this.activity.getCacheDir(), "update.apk")));
            this.activity.updateDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public EditUserInfoVersionObserver(EditUserInfoActivity editUserInfoActivity) {
        this.activity = editUserInfoActivity;
    }
}
