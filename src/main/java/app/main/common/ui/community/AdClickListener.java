/*
 * Opens a post page's ad and reports the click to AdClickService; both the single ad view and the
 * channel list go through open.
 */
package app.main.common.ui.community;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.androidx.lv.base.bean.AdInfoBean;
import com.androidx.lv.base.service.AdClickService;
import com.miveza.mh.ui.community.PostDetailPhotoTextActivity;

import app.AppLinkOpener;

/** The post page's ad: jump type 2 opens the link outside, others in the app; the click is reported. */
public final class AdClickListener implements View.OnClickListener {
    public final PostDetailPhotoTextActivity activity;
    public final AdInfoBean ad;

    public AdClickListener(PostDetailPhotoTextActivity activity, AdInfoBean ad) {
        this.activity = activity;
        this.ad = ad;
    }

    @Override
    public void onClick(View v) {
        open(activity, ad);
    }

    static void open(PostDetailPhotoTextActivity activity, AdInfoBean ad) {
        // Jump type 2 hands the link to whatever app handles it; if that fails, the error is
        // printed and the report is still sent.
        if (ad.getJumpType() == 2) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ad.getAdJump())));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // The activity's opener is created on first use and kept for later ad taps.
            if (activity.linkOpener == null) {
                activity.linkOpener = new AppLinkOpener(activity);
            }
            activity.linkOpener.open(ad.getAdJump());
        }
        // A report is sent for every tap, whether or not anything opened, carrying the ad id as
        // the extra adId.
        Intent report = new Intent(activity, AdClickService.class);
        report.putExtra("adId", ad.getAdId());
        ((Activity) activity).startService(report);
    }
}
