/*
 * Shared by the partner click listeners to hand a partner's URL to AppLinkOpener.
 */
package com.app.main.ui.welfare.listeners;

import android.content.Context;

import com.miveza.mh.bean.WelfarePartnerBean;

import app.AppLinkOpener;

/** Opens a partner's link (an http(s) address or an app screen). */
final class PartnerLinks {
    private PartnerLinks() {
    }

    static void open(Context context, WelfarePartnerBean partner) {
        // Does nothing when the fragment has no activity, so that getActivity gives null, or when
        // the item is null.
        if (context != null && partner != null) new AppLinkOpener(context).open(partner.getUrl());
    }
}
