/*
 * Keeps tab text styling in step with selection in the game tab layout through changeTabTextView.
 * The newly selected tab gets the selected style and the tab just left gets the unselected one.
 * Reselecting a tab changes nothing.
 */
package app.game.listeners;

import com.google.android.material.tabs.TabLayout;
import com.miveza.mh.ui.game.GamesTabFragment;

public class TabChangeListener implements TabLayout.OnTabSelectedListener{
    public final GamesTabFragment fragment;

    public TabChangeListener(GamesTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        fragment.changeTabTextView(tab,true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        fragment.changeTabTextView(tab, false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
