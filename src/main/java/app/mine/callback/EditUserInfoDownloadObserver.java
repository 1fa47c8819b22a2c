/*
 * Watches the download status of the update started from EditUserInfoActivity. Code 2 dismisses
 * the update dialog and shows the no-network message. Code 3 dismisses it and opens the downloaded
 * file. Other codes change nothing.
 */
package app.mine.callback;

import androidx.lifecycle.Observer;

import com.androidx.lv.base.bean.DownLoadBean;
import com.androidx.lv.base.utils.DownloadFileUtils;
import com.androidx.lv.base.utils.ToastUtils;
import com.androidx.lv.base.utils.UiUtils;
import com.miveza.mh.ui.mine.activity.EditUserInfoActivity;

import java.io.File;

import org.dsq.library.R;

public final class EditUserInfoDownloadObserver implements Observer {
	public final EditUserInfoActivity activity;

    @Override
    public final void onChanged(Object obj) {
        EditUserInfoActivity editUserInfoActivity = this.activity;
        DownLoadBean downLoadBean = (DownLoadBean) obj;
        // Checking updateDialog as well as the status means a status arriving before any update
        // dialog was created, or a null status, does nothing.
        if (downLoadBean != null && editUserInfoActivity.updateDialog != null) {
            if (downLoadBean.getCode() == 2) {
                editUserInfoActivity.updateDialog.dismiss();
                ToastUtils.getInstance().showWrong(UiUtils.getString(R.string.hit_no_net));
            } else if (downLoadBean.getCode() == 3) {
                File file = downLoadBean.getFile();
                editUserInfoActivity.updateDialog.dismiss();
                DownloadFileUtils.openFile(editUserInfoActivity, file);
            }
        }
    }

    public EditUserInfoDownloadObserver(EditUserInfoActivity editUserInfoActivity) {
        this.activity = editUserInfoActivity;
    }
}
