/*
 * Shows the title and content with an update button. The force flag gives no cancel text, hides
 * the close icon and blocks back and outside taps. It also keeps the dialog up after the update
 * button is pressed, so a forced update cannot be left.
 */
package com.miveza.mh.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.androidx.lv.base.utils.ToastUtils;
import com.miveza.mh.utils.DownloadApkUtil;
import com.miveza.mh.view.CustomDialog;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import e.h.a.dialog.DialogUpdateDismissClickListener;

/** A new version: an APK link downloads in the app, any other link opens in the browser; a forced update cannot be closed. */
public class DialogUpdate extends CustomDialog {

    public DialogUpdate(Context context, String title, String content, String link, boolean force, Activity activity) {
        super(context, R.layout.dialog_fast_common);
        setTexts(title, content, force ? null : "以后再说", "立即更新");
        setCancelable(!force);
        setCanceledOnTouchOutside(!force);
        DialogUpdateDismissClickListener dismiss = new DialogUpdateDismissClickListener(this);
        onClick(R.id.tv_dialog_cancel, dismiss);
        onClick(R.id.iv_dialog_close, dismiss);
        findViewById(R.id.iv_dialog_close).setVisibility(force ? View.GONE : View.VISIBLE);
        onClick(R.id.tv_dialog_confirm, v -> {
            // The check is case-sensitive and runs on the whole link. Only a link ending exactly
            // in ".apk" downloads in the app; one ending in ".APK", or with a query after the file
            // name, goes to the browser.
            if (link != null && link.endsWith(".apk")) {
                ToastUtils.getInstance().showCorrect("开始下载");
                DownloadApkUtil.getInstance().downLoad(activity, link);
            } else {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            }
            if (!force) dismiss();
        });
    }
}
