/*
 * Binds ad beans to a Banner through RadiusDialogBannerAdapter and handles taps: each tap opens
 * the ad's link, either as an external view intent for jump type 2 or through AppLinkOpener for
 * the rest, and then starts AdClickService with the ad id to report the click.
 */
package com.miveza.mh.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.androidx.lv.base.bean.AdInfoBean;
import com.androidx.lv.base.service.AdClickService;
import com.androidx.lv.base.utils.UiUtils;
import com.miveza.mh.adapter.RadiusDialogBannerAdapter;
import com.youth.banner.Banner;

import java.util.List;

import app.AppLinkOpener;

/** Fills a banner with an ad slot's images; a tap opens the ad's link and reports the click. */
public final class SetBannerUtils {

    private SetBannerUtils() {
    }

    /** With no ads the banner is hidden; {@code radiusDp} rounds its corners. */
    public static void setBanner(Activity activity, List<AdInfoBean> ads, Banner banner, int radiusDp) {
        // A null activity is treated like an empty list, because the tap listener needs it to
        // start activities and the service.
        if (activity == null || ads == null || ads.isEmpty()) {
            banner.setVisibility(View.GONE);
            return;
        }
        banner.setVisibility(View.VISIBLE);
        banner.setAdapter(new RadiusDialogBannerAdapter(ads));
        banner.setBannerRound(UiUtils.dp2px(radiusDp));
        banner.setOnBannerListener((data, position) -> {
            AdInfoBean ad = (AdInfoBean) data;
            // Jump type 2 hands the URI to whichever app can view it; if none can, the error is
            // only logged and the click is still reported.
            if (ad.getJumpType() == 2) {
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ad.getAdJump())));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                new AppLinkOpener(activity).open(ad.getAdJump());
            }
            Intent report = new Intent(activity, AdClickService.class);
            report.putExtra("adId", ad.getAdId());
            activity.startService(report);
        });
    }
}
