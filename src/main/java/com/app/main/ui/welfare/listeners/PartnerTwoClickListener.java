/*
 * Handles a tap on WelfareChildFragment02's partner list. After the fragment's fast-click check,
 * the partner at that position in partnerAdapter goes straight to PartnerLinks, without the click
 * report the other partner listeners send.
 */
package com.app.main.ui.welfare.listeners;

import android.view.View;

import com.androidx.lv.base.listener.ItemClickListener;
import com.miveza.mh.bean.WelfarePartnerBean;
import com.miveza.mh.ui.community.fragment.WelfareChildFragment02;

/** A partner card: opens its link. */
public final class PartnerTwoClickListener implements ItemClickListener {
    public final WelfareChildFragment02 fragment;

    public PartnerTwoClickListener(WelfareChildFragment02 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        if (fragment.isFastClick()) return;
        WelfarePartnerBean partner = fragment.partnerAdapter.getItem(position);
        PartnerLinks.open(fragment.getActivity(), partner);
    }
}
