/*
 * Handles taps on index ad items. Jump type 2 sends the ad's link to an ACTION_VIEW intent and any
 * other type goes to a new AppLinkOpener; every tap then starts AdClickService with the ad id.
 */
package e.h.a.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.androidx.lv.base.bean.AdInfoBean;
import com.androidx.lv.base.service.AdClickService;
import com.miveza.mh.ui.community.adapter.IndexAdListAdapter;

import app.AppLinkOpener;

public final class AdJumpClickCallback implements IndexAdListAdapter.OnAdItemClickListener {
    public final Context context;

    public AdJumpClickCallback(Context context) {
        this.context = context;
    }

    @Override
    public final void onAdItemClick(AdInfoBean adInfoBean) {
        if (adInfoBean.getJumpType() == 2) {
            // A failure to start the view intent is printed and swallowed, so the service start
            // below still runs.
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(adInfoBean.getAdJump()));
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // A fresh opener is built on each tap; nothing is cached here.
            new AppLinkOpener(context).open(adInfoBean.getAdJump());
        }
        Intent serviceIntent = new Intent(context, AdClickService.class);
        // Unlike the activity-dialog listener, no type extra is sent.
        serviceIntent.putExtra("adId", adInfoBean.getAdId());
        context.startService(serviceIntent);
    }
}
