/*
 * Handles taps on the welfare page's activity cover. When actData is loaded and the tap is not a
 * fast repeat, it opens the activity URL: with an ACTION_VIEW intent for jump type 2, otherwise
 * through the fragment's AppLinkOpener, created on first use. It then starts AdClickService with
 * the activity id and type 2.
 */
package app.welfare.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.androidx.lv.base.service.AdClickService;
import com.miveza.mh.bean.ActivityBean;
import com.miveza.mh.ui.community.fragment.WelfareFragment;

import app.AppLinkOpener;

/** The activity cover opens its link (jump type 2 in an outside app) and reports the click, as the pop-ups do. */
public final class ActivityCoverClickListener implements View.OnClickListener {
    public final WelfareFragment fragment;

    public ActivityCoverClickListener(WelfareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ActivityBean.ActData act = fragment.actData;
        if (act == null || fragment.isFastClick()) return;
        if (act.getJumpType() == 2) {
            try {
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(act.getActUrl())));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (fragment.linkOpener == null) fragment.linkOpener = new AppLinkOpener(fragment.getActivity());
            fragment.linkOpener.open(act.getActUrl());
        }
        Intent report = new Intent(view.getContext(), AdClickService.class);
        report.putExtra("adId", act.getActId());
        report.putExtra("type", 2);
        view.getContext().startService(report);
    }
}
