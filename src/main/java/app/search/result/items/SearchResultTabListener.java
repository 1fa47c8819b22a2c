/*
 * Forwards tab selection changes to the result activity's updateTabStyle, with true for the newly
 * selected tab and false for the one left.
 */
package app.search.result.items;

import com.google.android.material.tabs.TabLayout;
import com.miveza.mh.ui.home.search.SearchOtherResultActivity;

public class SearchResultTabListener implements TabLayout.OnTabSelectedListener {
    private final SearchOtherResultActivity activity;

    public SearchResultTabListener(SearchOtherResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.updateTabStyle(tab, true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        activity.updateTabStyle(tab, false);
    }

    /**
     * Reselecting a tab leaves its style unchanged.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
