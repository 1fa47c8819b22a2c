/*
 * Shows two child video pages for one classify id, switched either by two text tabs or by swiping
 * a ViewPager. The id arrives in the argument bundle under "id" and is read back in setArguments,
 * so it is set before initViews builds the pages. initViews creates two HomeTwoSecondFragment
 * pages that share the id and differ only in type (1 and 2). Tab clicks and page swipes both end
 * in onClick, which recolours the tabs through selectTab and moves the pager, so the highlight and
 * the visible page stay matched.
 */
package com.miveza.mh.ui.feature;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.androidx.lv.base.ui.LazyFragment;
import com.miveza.mh.databinding.FragmentHomeTwoClassifyBinding;
import com.taijijitu.app.release.R;

import com.androidx.lv.base.utils.ArgUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeTwoClassifyFragment extends LazyFragment<FragmentHomeTwoClassifyBinding> implements View.OnClickListener {
    public MyAdapter adapter;
    public List<LazyFragment> fragments = new ArrayList<>();
    public int classifyId;
    public List<String> titles = new ArrayList<>();
    public TextView[] tabViews;

    public static HomeTwoClassifyFragment newInstance(int classifyId) {
        Bundle args = ArgUtils.intBundle("id", classifyId);
        HomeTwoClassifyFragment fragment = new HomeTwoClassifyFragment();
        fragment.setArguments(args);
        fragment.classifyId = args.getInt("id");
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_two_classify;
    }

    @Override
    public void initViews() {
        // The "title" key carries the int classify id, not text; HomeTwoSecondFragment reads it
        // back as its classifyId and sends it with the type in its request.
        Bundle firstArgs = ArgUtils.bundleOf("type", 1, "title", classifyId);
        HomeTwoSecondFragment firstFragment = new HomeTwoSecondFragment();
        firstFragment.setArguments(firstArgs);
        fragments.add(firstFragment);
        Bundle secondArgs = ArgUtils.bundleOf("type", 2, "title", classifyId);
        HomeTwoSecondFragment secondFragment = new HomeTwoSecondFragment();
        secondFragment.setArguments(secondArgs);
        fragments.add(secondFragment);
        // Array index must equal pager position (0 for the first tab, 1 for the second), because
        // selectTab and onClick both map a position straight to this array.
        tabViews = new TextView[]{binding.switchOneView, binding.switchTwoView};
        binding.switchOneView.setOnClickListener(this);
        binding.switchTwoView.setOnClickListener(this);

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches RESUMED; the
        // other page is held at STARTED.
        adapter = new MyAdapter(fragments, titles, getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        binding.viewPager.setAdapter(adapter);
        // The limit equals the page count (2), so the page not on screen stays attached instead of
        // being rebuilt on every swipe.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keep the tab highlight in sync with swiping
                if (position == 0) {
                    // This does not loop: onClick calls setCurrentItem with the page that is
                    // already current, and ViewPager returns early for that without firing
                    // onPageSelected again.
                    onClick(binding.switchOneView);
                } else if (position == 1) {
                    onClick(binding.switchTwoView);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Colours the tab at position white and every other tab 0x99FFFFFF, white at alpha 0x99 (153
     * of 255, about 60 percent); a position outside 0..1 leaves every tab dimmed.
     */
    public void selectTab(int position) {
        for (int i = 0; i < tabViews.length; i++) {
            if (i == position) {
                tabViews[i].setTextColor(Color.WHITE);
            } else {
                tabViews[i].setTextColor(0x99FFFFFF);
            }
        }
    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        if (args != null) {
            // A bundle without "id" gives 0, the Bundle.getInt default.
            classifyId = args.getInt("id");
        }
    }

    /**
     * Holds the fragment's own lists by reference, so getCount always follows fragments.size().
     */
    public class MyAdapter extends FragmentStatePagerAdapter {
        public List<LazyFragment> fragments;
        public List<String> titles;

        public MyAdapter(List<LazyFragment> fragments, List<String> titles,
                  FragmentManager fm, int behavior) {
            super(fm, behavior);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

    }

    @Override
    public void onClick(View view) {
        // Matches on view id, so a view whose id is neither switch id changes nothing.
        if (R.id.tv_switch_one == view.getId()) {
            selectTab(0);
            binding.viewPager.setCurrentItem(0);
        }
        if (R.id.tv_switch_two == view.getId()) {
            selectTab(1);
            binding.viewPager.setCurrentItem(1);
        }
    }
}
