/*
 * Handles a tap on the recommended partner list. The fragment's fast-click check can drop the tap;
 * otherwise the partner at that position in partnerAdapter has its id reported before PartnerLinks
 * opens it.
 */
package com.app.main.ui.welfare.listeners;

import android.view.View;

import com.androidx.lv.base.listener.ItemClickListener;
import com.miveza.mh.bean.WelfarePartnerBean;
import com.miveza.mh.ui.community.fragment.WelfareChildFragment;

/** A recommended partner: reports the click and opens its link. */
public final class PartnerClickListener implements ItemClickListener {
    public final WelfareChildFragment fragment;

    public PartnerClickListener(WelfareChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        if (fragment.isFastClick()) return;
        WelfarePartnerBean partner = fragment.partnerAdapter.getItem(position);
        fragment.reportClick(partner.getId());
        PartnerLinks.open(fragment.getActivity(), partner);
    }
}
