/*
 * Keeps the HomeTwoFragment tab text styling in step with selection. Through changeTabTextView,
 * the newly selected tab gets the selected style and the tab being left loses it.
 */
package app.feature.listeners;

import com.google.android.material.tabs.TabLayout;
import com.miveza.mh.ui.feature.HomeTwoFragment;

public class HomeTwoTabListener implements TabLayout.OnTabSelectedListener {
    public final HomeTwoFragment fragment;

    public HomeTwoTabListener(HomeTwoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        fragment.changeTabTextView(tab, false);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        fragment.changeTabTextView(tab, true);
    }

    /**
     * Reselecting a tab keeps its current style, so nothing is done.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
