/*
 * Forwards tab changes in MineAttentionActivity to its static updateTabView. It passes true for
 * the tab being selected and false for the tab being left, so both are restyled on each switch.
 * Reselecting a tab does nothing.
 */
package app.mine.callback;

import com.google.android.material.tabs.TabLayout;
import com.miveza.mh.ui.mine.activity.MineAttentionActivity;

public class MineAttentionTabListener implements TabLayout.OnTabSelectedListener {
	public final MineAttentionActivity activity;

    public MineAttentionTabListener(MineAttentionActivity mineAttentionActivity) {
        this.activity = mineAttentionActivity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        MineAttentionActivity.updateTabView(this.activity, tab, true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        MineAttentionActivity.updateTabView(this.activity, tab, false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
