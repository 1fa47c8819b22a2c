/*
 * Builds a two-tab comic list screen: one ManagaFragment per entry in tabTitles, paged by a
 * ViewPager under a TabLayout. initView creates the fragments and gives each an "id" of its
 * position plus one. It then binds the pager and tabs, puts an inflated title view in each tab and
 * marks the first tab as selected. Later selection changes go to a ManagaTabSelectListener that is
 * given this activity.
 */
package com.miveza.mh.ui.managa;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.androidx.lv.base.ui.BaseActivity;
import com.androidx.lv.base.ui.LazyFragment;
import com.google.android.material.tabs.TabLayout;
import com.miveza.mh.databinding.ActivityManagaBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.taijijitu.app.main.R;

import app.manga.listeners.ManagaTabSelectListener;

import com.androidx.lv.base.utils.ArgUtils;

import java.util.ArrayList;
import java.util.List;

public class ManagaActivity extends BaseActivity<ActivityManagaBinding> {

    public ManagaActivityPagerAdapter pagerAdapter;
    public String[] tabTitles = new String[]{"最新", "最热"};
    public List<LazyFragment> fragments = new ArrayList<>();
    public static final int DEFAULT_INDEX = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_managa;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(binding.toolbar).init();
    }

    /**
     * Gives the tab the shared title layout if it has none, so findViewById below finds
     * tv_index_title. Only the colour changes: white when selected, white_60 otherwise, and the
     * text is left as it is.
     */
    public void changeTabTextView(TabLayout.Tab tab, boolean isSelect) {
        if (tab.getCustomView() == null) {
            tab.setCustomView(R.layout.tab_makemoney_index_text);
        }
        TextView txtTitle = tab.getCustomView().findViewById(R.id.tv_index_title);
        if (isSelect){
            txtTitle.setTextColor(getResources().getColor(R.color.white));
        } else {
            txtTitle.setTextColor(getResources().getColor(R.color.white_60));
        }
    }

    @Override
    public void initView() {
        for (int i = DEFAULT_INDEX; i < tabTitles.length; i++) {
            // Tab 0 gets id 1 and tab 1 gets id 2.
            Bundle bundle = ArgUtils.intBundle("id", i + 1);
            ManagaFragment fragment = new ManagaFragment();
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }

        pagerAdapter = new ManagaActivityPagerAdapter(fragments, getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager replaces the tabs with one per adapter page. The adapter gives no
        // page titles, so the custom views below carry the text.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        for (int i = DEFAULT_INDEX; i < tabTitles.length; i++) {
            if (binding.tabLayout.getTabAt(i).getCustomView() == null) {
                String title = tabTitles[i];
                View view = View.inflate(this, R.layout.tab_makemoney_index_text, null);
                TextView txtTitle = view.findViewById(R.id.tv_index_title);
                txtTitle.setText(title);
                txtTitle.setTextColor(getResources().getColor(R.color.white_60));
                binding.tabLayout.getTabAt(i).setCustomView(view);
            }
        }
        // All tabs are dressed in the unselected colour, so the first tab, shown at start, is
        // switched to the selected colour by hand.
        changeTabTextView(binding.tabLayout.getTabAt(DEFAULT_INDEX), true);

        binding.viewPager.setOffscreenPageLimit(DEFAULT_INDEX);

        binding.tabLayout.addOnTabSelectedListener(new ManagaTabSelectListener(this));

        // isFastClick drops a quick second tap, so the screen is not asked to finish twice.
        binding.backView.setOnClickListener(v -> {
            if (isFastClick())
                return;
            finish();
        });
    }

    /**
     * Pages over the activity's own fragment list, kept by reference and not copied, so page count
     * and order follow that list.
     */
    public class ManagaActivityPagerAdapter extends FragmentStatePagerAdapter {

        public List<LazyFragment> fragments;

        public ManagaActivityPagerAdapter(List<LazyFragment> fragments, FragmentManager fm) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

    }
}
