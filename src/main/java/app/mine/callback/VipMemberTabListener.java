/*
 * Forwards tab changes to VipMemberActivity's updateTabView. It passes true for the tab being
 * selected and false for the tab being left, and reselection is ignored.
 */
package app.mine.callback;

import com.google.android.material.tabs.TabLayout;
import com.miveza.mh.ui.mine.activity.VipMemberActivity;

public class VipMemberTabListener implements TabLayout.OnTabSelectedListener {
	public final VipMemberActivity activity;

    public VipMemberTabListener(VipMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        this.activity.updateTabView(tab, true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        this.activity.updateTabView(tab, false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
