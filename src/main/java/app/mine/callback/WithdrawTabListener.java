/*
 * Forwards tab changes in WithdrawActivity to its static updateTabView. It passes true for the tab
 * now selected and false for the one deselected, and reselecting the current tab does nothing.
 */
package app.mine.callback;

import com.google.android.material.tabs.TabLayout;
import com.miveza.mh.ui.mine.activity.WithdrawActivity;

public class WithdrawTabListener implements TabLayout.OnTabSelectedListener {
	public final WithdrawActivity activity;

    public WithdrawTabListener(WithdrawActivity withdrawActivity) {
        this.activity = withdrawActivity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        WithdrawActivity.updateTabView(this.activity, tab, true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        WithdrawActivity.updateTabView(this.activity, tab, false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
