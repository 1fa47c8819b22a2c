/*
 * Shows three ranking lists in a swipeable pager under a row of three text tabs. initView builds
 * one HomeRankFragment per rank type, gives them to an inner FragmentStatePagerAdapter, and wires
 * the tab layouts to onClick. Tab taps and pager swipes both end in onClick, which recolours the
 * tabs through selectTab and sets the pager page. Because onPageSelected calls onClick with the
 * matching tab layout, the tab highlight follows a swipe in the same way it follows a tap.
 */
package com.miveza.mh.ui.feature;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.androidx.lv.base.ui.BaseActivity;
import com.androidx.lv.base.ui.LazyFragment;
import com.miveza.mh.databinding.ActivityHomeRankBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import java.util.ArrayList;
import java.util.List;

public class HomeRankActivity extends BaseActivity<ActivityHomeRankBinding> implements View.OnClickListener {

    /**
     * Built in initView. It shares its fragment list and title list with the activity by
     * reference, so both see the same contents.
     */
    public MyAdapter pagerAdapter;
    /**
     * Page order in the pager follows the order of this list. Index i holds the fragment for rank
     * type i+1.
     */
    public List<LazyFragment> fragments = new ArrayList<>();
    /**
     * Must match the page order of fragments, because selectTab colours tabs[i] for page i.
     */
    public TextView[] tabs;
    /**
     * Backs getPageTitle in the adapter. Nothing is added to it in the shown code.
     */
    public List<String> titles = new ArrayList<>();

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Runs after the base setup so the toolbar is marked as the title bar for the status-bar
        // styling.
        ImmersionBar.with(this)
                .titleBar(binding.toolbar)
                .init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_rank;
    }

    /**
     * Sets the tab at position to opaque white and the others to white with alpha 0x99. For
     * example, selectTab(1) gives tabs[1] 0xFFFFFFFF and tabs[0] and tabs[2] 0x99FFFFFF. A
     * position outside 0..2 dims every tab.
     */
    public void selectTab(int position) {
        for (int i = 0; i < tabs.length; i++) {
            if (i == position) {
                tabs[i].setTextColor(0xFFFFFFFF);
            } else {
                tabs[i].setTextColor(0x99FFFFFF);
            }
        }
    }

    @Override
    public void initView() {

        int id = getIntent().getIntExtra("id", 0);
        String text = getIntent().getStringExtra("txt");
        binding.backView.setOnClickListener(v->{
            finish();
        });
        // Each fragment sends its type number as the type query parameter of its ranking request.
        fragments.add(HomeRankFragment.newInstance(1));
        fragments.add(HomeRankFragment.newInstance(2));
        fragments.add(HomeRankFragment.newInstance(3));
        tabs = new TextView[]{binding.switchOneText, binding.switchTwoText, binding.switchThreeText};
        View lineLayout[] = new View[]{binding.tabLineOne, binding.tabLineTwo, binding.tabLineThree};
        binding.switchOneLayout.setOnClickListener(this);
        binding.switchTwoLayout.setOnClickListener(this);
        binding.switchThreeLayout.setOnClickListener(this);


        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment is moved to
        // resumed. The others stop at started.
        pagerAdapter = new HomeRankActivity.MyAdapter(fragments, titles, getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        binding.viewPager.setAdapter(pagerAdapter);
        // A limit of 3 with 3 pages keeps every neighbour page within range, so the pager does not
        // destroy the other fragments when switching pages.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {


            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }

            // A swipe is passed through onClick so the tab colours change the same way as on a
            // tap.
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    onClick(binding.switchOneLayout);
                } else if (position == 1) {
                    onClick(binding.switchTwoLayout);
                } else if (position == 2) {
                    onClick(binding.switchThreeLayout);
                }
            }

        });
    }


    public class MyAdapter extends FragmentStatePagerAdapter {

        public List<LazyFragment> fragments;
        public List<String> titles;

        public MyAdapter(List<LazyFragment> fragments, List<String> titles, FragmentManager fm, int type) {
            super(fm, type);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    @Override
    public void onClick(View v) {
        // Matches the clicked view's id against each tab layout id. Each matching branch
        // highlights that tab and then shows the page with the same index.
        if (R.id.ll_switch_one == v.getId()) {
            selectTab(0);
            binding.viewPager.setCurrentItem(0);
        }
        if (R.id.ll_switch_two == v.getId()) {
            selectTab(1);
            binding.viewPager.setCurrentItem(1);
        }
        if (R.id.ll_switch_three == v.getId()) {
            selectTab(2);
            binding.viewPager.setCurrentItem(2);
        }
        if (R.id.ll_switch_four == v.getId()) {
            selectTab(3);
            binding.viewPager.setCurrentItem(3);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
