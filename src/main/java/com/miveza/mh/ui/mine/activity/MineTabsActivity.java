/*
 * Builds a titled page whose ViewPager pages come from the subclass's page method and whose tabs
 * come from tabTitles. The number of titles sets the page count, and each tab gets a custom view
 * whose text and color this class sets. Subclasses supply the title, the tab titles, the pages and
 * a tab listener.
 */
package com.miveza.mh.ui.mine.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.taijijitu.bwlpks.d1741431216410185336.R;

/** A titled page of tabs over fragments: the attention and withdraw screens. */
public abstract class MineTabsActivity extends AppCompatActivity {

    public TabLayout tabLayout;
    public ViewPager viewPager;

    public abstract String pageTitle();

    public abstract String[] tabTitles();

    public abstract Fragment page(int position);

    public abstract TabLayout.OnTabSelectedListener tabListener();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_tabs);
        ((TextView) findViewById(R.id.tv_mine_page_title)).setText(pageTitle());
        findViewById(R.id.iv_mine_page_back).setOnClickListener(v -> finish());
        tabLayout = findViewById(R.id.tab_mine);
        viewPager = findViewById(R.id.vp_mine);
        String[] titles = tabTitles();
        // Pages are made on demand through page(position), and with
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return page(position);
            }

            @Override
            public int getCount() {
                return titles.length;
            }
        });
        // Tabs exist only after this call links them to the adapter, so the loop below must follow
        // it; the adapter gives no page titles, so each tab's text goes on its custom view.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // Every tab needs this custom view, because setTabSelected reads its title view.
            tab.setCustomView(R.layout.tab_makemoney_index_text);
            ((TextView) tab.getCustomView().findViewById(R.id.tv_index_title)).setText(titles[i]);
            // Tab 0 starts white and the rest white_60; the listener is added afterwards and
            // handles later changes.
            setTabSelected(tab, i == 0);
        }
        tabLayout.addOnTabSelectedListener(tabListener());
    }

    /** The selected tab's title is white, the others white_60. */
    public void setTabSelected(TabLayout.Tab tab, boolean selected) {
        ((TextView) tab.getCustomView().findViewById(R.id.tv_index_title))
                .setTextColor(getResources().getColor(selected ? R.color.white : R.color.white_60));
    }
}
