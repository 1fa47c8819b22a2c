/*
 * Handles taps on ad cells in the staggered video list. After a one-second throttle kept on the
 * holder, it opens the ad link with an ACTION_VIEW intent for jump type 2, or otherwise with the
 * holder's AppLinkOpener, which is created on first use. It then starts AdClickService with the ad
 * id.
 */
package app.main.core.ui.home.listener;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.androidx.lv.base.bean.AdInfoBean;
import com.androidx.lv.base.bean.VideoBean;
import com.androidx.lv.base.service.AdClickService;
import com.miveza.mh.ui.home.adapter.StaggerVideoAdapter;

import app.AppLinkOpener;

/** Tap on an ad cell of the staggered list: opens the ad's link, then reports the click. */
public final class AdClickListener implements View.OnClickListener {
    private final StaggerVideoAdapter.ViewHolder holder;
    private final VideoBean bean;

    public AdClickListener(StaggerVideoAdapter.ViewHolder holder, VideoBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        long now = System.currentTimeMillis();
        // Example: with lastClickTime 5000, a tap at 5400 gives a delay of 400, and that time is
        // not recorded. When clickEnabled is true this tap returns; when it is false, only a
        // negative delay stops a tap.
        long delay = now - holder.lastClickTime;
        if (delay > 1000) holder.lastClickTime = now;
        if (holder.clickEnabled ? delay <= 1000 : delay < 0) return;
        AdInfoBean ad = bean.getAdInfoBean();
        if (ad.getJumpType() == 2) {
            // startActivity throws when no app can handle the link, and the catch lets the click
            // report below still go out.
            try {
                view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ad.getAdJump())));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (holder.adHelper == null) holder.adHelper = new AppLinkOpener(view.getContext());
            holder.adHelper.open(ad.getAdJump());
        }
        Intent report = new Intent(view.getContext(), AdClickService.class);
        report.putExtra("adId", ad.getAdId());
        view.getContext().startService(report);
    }
}
