/*
 * Fills MineTabsActivity with a two-tab attention page: position 0 builds a FollowFansFragment
 * with 1, and position 1 a MineListFragment of TOPICS.
 */
package com.miveza.mh.ui.mine.activity;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.miveza.mh.ui.mine.fragment.FollowFansFragment;
import com.miveza.mh.ui.mine.fragment.MineListFragment;

import app.mine.callback.MineAttentionTabListener;

/** 我的关注: followed users (FollowFansFragment, type 1) and followed topics. */
public class MineAttentionActivity extends MineTabsActivity {

    /**
     * A static hook that forwards to setTabSelected; MineAttentionTabListener is built with this
     * activity.
     */
    public static void updateTabView(MineAttentionActivity activity, TabLayout.Tab tab, boolean selected) {
        activity.setTabSelected(tab, selected);
    }

    @Override
    public String pageTitle() {
        return "我的关注";
    }

    @Override
    public String[] tabTitles() {
        return new String[] {"用户", "话题"};
    }

    @Override
    public Fragment page(int position) {
        // Any position other than 0 yields the topics list.
        return position == 0 ? FollowFansFragment.newInstance(1) : MineListFragment.newInstance(MineListFragment.TOPICS);
    }

    @Override
    public TabLayout.OnTabSelectedListener tabListener() {
        return new MineAttentionTabListener(this);
    }
}
