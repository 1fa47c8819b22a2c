/*
 * Restyles the detail activity's tab labels. changeTabTextView gets true for the newly selected
 * tab and false for the one just left, and reselecting the current tab does nothing.
 */
package app.manga.listeners;

import com.google.android.material.tabs.TabLayout;
import com.miveza.mh.ui.managa.ManagaDetailActivity;

public class DetailTabSelectListener implements TabLayout.OnTabSelectedListener {

    public final ManagaDetailActivity activity;

    public DetailTabSelectListener(ManagaDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.changeTabTextView(tab, true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        activity.changeTabTextView(tab, false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) { }
}
