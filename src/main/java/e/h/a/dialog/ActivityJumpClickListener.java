/*
 * Handles a click on an activity entry in DialogActivity. It opens the entry's actUrl, either
 * through a system ACTION_VIEW intent or through an AppLinkOpener, and then starts AdClickService
 * with the entry's id and type 2.
 */
package e.h.a.dialog;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.androidx.lv.base.service.AdClickService;
import com.miveza.mh.bean.ActivityBean.ActListData;
import com.miveza.mh.dialog.DialogActivity;

import app.AppLinkOpener;

public final class ActivityJumpClickListener implements View.OnClickListener {
    public final ActListData actListData;
    public final DialogActivity dialogActivity;

    public ActivityJumpClickListener(DialogActivity dialogActivity, ActListData actListData) {
        this.dialogActivity = dialogActivity;
        this.actListData = actListData;
    }

    @Override
    public final void onClick(View view) {
        if (actListData.getJumpType() == 2) {
            // Any exception from building or starting the view intent, such as no app handling the
            // URL, is printed and swallowed, so the service start below still runs.
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(actListData.getActUrl()));
                dialogActivity.getContext().startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // The opener is created lazily and stored on the activity, so later clicks reuse the
            // same instance.
            if (dialogActivity.appLink == null) {
                dialogActivity.appLink = new AppLinkOpener(dialogActivity.getContext());
            }
            dialogActivity.appLink.open(actListData.getActUrl());
        }
        Intent serviceIntent = new Intent(dialogActivity.getContext(), AdClickService.class);
        serviceIntent.putExtra("adId", actListData.getActId());
        serviceIntent.putExtra("type", 2);
        dialogActivity.getContext().startService(serviceIntent);
    }
}
