/*
 * One topic's screen, with two swipeable pages. Both pages are FeatureTopicMoreFragment instances
 * that get the topic id from the starting intent plus a type of 1 or 2. Two tab labels stay in
 * step with the pager both ways: tapping a tab highlights it and moves the pager, and swiping a
 * page runs onClick for the matching tab. The title also comes from the intent.
 */
package com.miveza.mh.ui.feature;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.androidx.lv.base.ui.BaseActivity;
import com.androidx.lv.base.ui.LazyFragment;
import com.androidx.lv.base.utils.ArgUtils;
import com.miveza.mh.databinding.ActivityFeatureTopicMoreBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import java.util.ArrayList;
import java.util.List;

public class FeatureTopicMoreActivity extends BaseActivity<ActivityFeatureTopicMoreBinding> implements View.OnClickListener {


    /**
     * Read from the "id" extra; it is 0 when the extra is missing.
     */
    public int topicId ;
    public MyAdapter adapter;
    /**
     * Tab labels in page order, so index 0 matches page 0 in selectTab.
     */
    public TextView[] texts;
    public List<LazyFragment> fragments = new ArrayList<>();
    /**
     * Passed to the adapter for page titles; nothing in this class adds to it.
     */
    public List<String> titles = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_feature_topic_more;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(binding.toolBar).init();
    }

    @Override
    public void initView() {
        // Must be read before the fragments are built, since both bundles carry it.
        topicId = getIntent().getIntExtra("id", 0);
        String title = getIntent().getStringExtra("title");
        //标题
        ArgUtils.setText(title,"",binding.titleView);
        //返回
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both pages share the topic id and differ only in the "type" value, 1 or 2.
        Bundle bundle1 = ArgUtils.bundleOf("type", 1, "id", topicId);
        FeatureTopicMoreFragment fragment1 = new FeatureTopicMoreFragment();
        fragment1.setArguments(bundle1);
        fragments.add(fragment1);
        Bundle bundle2 = ArgUtils.bundleOf("type", 2, "id", topicId);
        FeatureTopicMoreFragment fragment2 = new FeatureTopicMoreFragment();
        fragment2.setArguments(bundle2);
        fragments.add(fragment2);
        texts = new TextView[]{binding.tabOne, binding.tabTwo};
        binding.tabOne.setOnClickListener(this);
        binding.tabTwo.setOnClickListener(this);
        // With this behavior, only the page on screen is resumed; the other page is kept no higher
        // than started.
        adapter = new MyAdapter(fragments, titles, getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        binding.viewPager.setAdapter(adapter);
        // The limit equals the page count (2), so both pages are kept and not rebuilt when swiping
        // between them.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    // Swipes go through onClick so tab colors follow the page. This doesn't loop:
                    // setCurrentItem on the page already selected does not report a selection
                    // again.
                    onClick(binding.tabOne);
                } else if (position == 1) {
                    onClick(binding.tabTwo);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Tabs are matched by view id, so the tab views must carry these ids or taps and swipes
        // won't change the highlight.
        if (R.id.tv_switch_one == v.getId()) {
            selectTab(0);
            binding.viewPager.setCurrentItem(0);
        }
        if (R.id.tv_switch_two == v.getId()) {
            selectTab(1);
            binding.viewPager.setCurrentItem(1);
        }
    }

    /**
     * The selected tab gets opaque white text and the other gets white with 0x99 alpha, about 60%
     * opacity.
     */
    public void selectTab(int index) {
        for (int i = 0; i < texts.length; i++) {
            if (i == index) {
                texts[i].setTextColor(0xFFFFFFFF);
            } else {
                texts[i].setTextColor(0x99FFFFFF);
            }
        }
    }

    /**
     * Hands out fragments that were already built in initView, so each page keeps the arguments
     * set there.
     */
    public class MyAdapter extends FragmentStatePagerAdapter {

        public List<LazyFragment> fragments;
        public List<String> titles;

        public MyAdapter(List<LazyFragment> fragments, List<String> titles, FragmentManager fm, int behavior) {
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
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
