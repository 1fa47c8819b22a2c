/*
 * Feeds ViewPager2 from a public fragment list that the caller fills, usually before the adapter
 * is attached. Page n shows fragments.get(n), and the page count is the list size.
 */
package com.miveza.mh.ui.community.adapter;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/** ViewPager2 pages over a list of fragments the caller fills. */
public class ViewPagerAdapter extends FragmentStateAdapter {

    /**
     * Starts empty and is filled in place by the caller; notify the adapter after changing it.
     */
    public List<Fragment> fragments = new ArrayList<>();

    public ViewPagerAdapter(@NonNull AppCompatActivity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance rather than creating a new one, so each position must hold a
        // distinct fragment.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero pages.
        return fragments == null ? 0 : fragments.size();
    }
}
