/*
 * Handles a tap on the hot partner list. It ignores the tap when the fragment reports a fast
 * click; otherwise it takes the partner at that position from the fragment's hotPartnerAdapter,
 * reports its id and passes it to PartnerLinks.
 */
package com.app.main.ui.welfare.listeners;

import android.view.View;

import com.androidx.lv.base.listener.ItemClickListener;
import com.miveza.mh.bean.WelfarePartnerBean;
import com.miveza.mh.ui.community.fragment.WelfareChildFragment;

/** The header's hot partner: reports the click and opens its link. */
public final class HotPartnerClickListener implements ItemClickListener {
    public final WelfareChildFragment fragment;

    public HotPartnerClickListener(WelfareChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        if (fragment.isFastClick()) return;
        WelfarePartnerBean partner = fragment.hotPartnerAdapter.getItem(position);
        fragment.reportClick(partner.getId());
        PartnerLinks.open(fragment.getActivity(), partner);
    }
}
