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
            // versions are compared as integers with the dots removed
            if (Integer.parseInt(this.activity.versionBean.getVersionNum().replace(".", "")) <= Integer.parseInt(PackageUtils.getVersionName(this.activity).replace(".", ""))) {
                ToastUtils.getInstance().showCorrect("已是最新版本");
                return;
            }
            this.activity.downloadLink = this.activity.versionBean.getLink();
            this.activity.updateDialog = new DialogUpdate(this.activity, this.activity.versionBean.getVersionNum() + "版本升级", this.activity.versionBean.getInfo(), this.activity.versionBean.getLink(), false, this.activity);
            // 立即更新 downloads in the app; EditUserInfoDownloadObserver takes the result.
            this.activity.updateDialog.onClick(R.id.tv_dialog_confirm, v -> this.activity.loader.download(this.activity.downloadLink,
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
