/*
 * Runs when WelfareChildFragment's status panel is tapped in a retry state, and reloads both the
 * hot partners and the partners.
 */
package com.app.main.ui.welfare.listeners;

import android.view.View;

import com.miveza.mh.ui.community.fragment.WelfareChildFragment;

/** Retry on the error or no-network state: reloads from page 1. */
public final class RetryClickListener implements View.OnClickListener {
    public final WelfareChildFragment fragment;

    public RetryClickListener(WelfareChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Showing loading first replaces the retry text with the progress bar, and it leaves the
        // panel unclickable until another retry state is shown.
        fragment.binding.statusLayout.showLoading();
        fragment.page = 1;
        fragment.loadHotPartners();
        fragment.loadPartners();
    }
}
