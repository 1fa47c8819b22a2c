/*
 * Handles the action button of a reminder dialog. A non-empty APK link shows a toast and goes to
 * the download utility. Otherwise the plain link is handed to whatever app can view it. Both
 * branches end by dismissing the dialog, and a click rejected as too fast does nothing at all.
 */
package app.ui.dialog.action;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.androidx.lv.base.bean.ReminderBean;
import com.androidx.lv.base.utils.ToastUtils;
import com.miveza.mh.utils.DownloadApkUtil;
import com.miveza.mh.utils.FastDialogUtils;
import com.miveza.mh.view.CustomDialog;

/**
 * Prefers an in-app APK download, and otherwise opens the reminder's link through ACTION_VIEW.
 * Ignored while isFastClick() is true.
 */
public final class ApkDownloadClickListener implements View.OnClickListener {
    public final FastDialogUtils utils;
    public final ReminderBean reminder;
    public final Activity activity;
    public final CustomDialog dialog;

    public ApkDownloadClickListener(FastDialogUtils utils, ReminderBean reminder, Activity activity, CustomDialog dialog) {
        this.utils = utils;
        this.reminder = reminder;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (!utils.isFastClick()) {
            // TextUtils.isEmpty treats both null and "" as having no APK link, so either one falls
            // through to the view-link branch.
            if (!TextUtils.isEmpty(reminder.getApkLink())) {
                ToastUtils.getInstance().showCorrect("开始下载");
                DownloadApkUtil.getInstance().downLoad(activity, reminder.getApkLink());
                dialog.dismiss();
            } else {
                // startActivity throws when no installed app handles the URI. The exception is
                // only logged, and the dialog is still dismissed afterwards.
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(reminder.getLink()));
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
            }
        }
    }
}
