/*
 * Shows a comic's chapters in pages of up to pageSize, with one tab and one
 * ChapterRecyclerFragment per page, and lets the user switch between ascending and descending
 * order. The comic comes in the "data" bundle. initViews reads the last-read chapter from it and
 * calls splitChapters, which cuts the chapter list into groups and names each group after its
 * first and last chapter numbers. splitChapters then calls initFragmentsTitle to rebuild the tabs
 * and pages. Order changes arrive as ChapterEvent on the main thread, between registering in
 * initViews and unregistering in onDestroy. Each one reverses the comic's own chapter list in
 * place and runs the split again.
 */
package com.miveza.mh.ui.managa;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.androidx.lv.base.ui.LazyFragment;
import com.google.android.material.tabs.TabLayout;
import com.miveza.mh.bean.manga.ManagaChapterTitleBean;
import com.miveza.mh.bean.manga.MangaInfoBean;
import com.miveza.mh.databinding.FragmentManagaChapterChildBinding;
import com.miveza.mh.dialog.ManagaDetailMenuDialog;
import com.taijijitu.app.main.R;

import app.manga.listeners.ChapterOrderToggleListener;

import app.main.core.event.ChapterEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 章节
 */
public class ManagaChapterChildFragment extends LazyFragment<FragmentManagaChapterChildBinding> {

    /**
     * One title per group, index for index with chapterGroups. splitChapters refills both
     * together.
     */
    public List<ManagaChapterTitleBean> chapterTitles = new ArrayList<>();
    public ManagaChapterPagerAdapter pagerAdapter;
    public MangaInfoBean mangaInfo;
    /**
     * Holds only the title obtained last in splitChapters. onDestroy recycles this one.
     */
    public ManagaChapterTitleBean currentTitle;
    public ArrayList<List<MangaInfoBean.ChapterList>> chapterGroups;
    public int lastReadChapterId;
    public int pageSize = 50;
    public List<LazyFragment> tabFragments = new ArrayList<>();
    /**
     * Starts true and is changed only by onChapterEvent. Its value is what the binding and the
     * menu dialog are given.
     */
    public boolean ascending = true;
    public static final int DEFAULT_INDEX = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_managa_chapter_child;
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        if (args != null) {
            mangaInfo = (MangaInfoBean) args.getSerializable("data");
        }
    }

    @Override
    public void initViews() {
        EventBus.getDefault().register(this);
        binding.setAscending(ascending);
        // Relies on setArguments having run with a "data" entry, because mangaInfo is read here
        // without a check.
        lastReadChapterId = mangaInfo.getLastReadChapterId();
        splitChapters();
        binding.orderView.setOnClickListener(new ChapterOrderToggleListener(this));
        // The chapter menu: the same groups in a sheet, whose order switch comes back as a ChapterEvent.
        binding.menuView.setOnClickListener(v -> {
            if (isFastClick()) return;
            ManagaDetailMenuDialog dialog = new ManagaDetailMenuDialog();
            dialog.setData(new ArrayList<>(chapterTitles), chapterGroups, lastReadChapterId, ascending);
            dialog.show(getChildFragmentManager(), "chapterMenu");
        });
    }

    /**
     * Selected tabs get white text on bg_f3bd2e_13, the rest color_999999 text on bg_1affffff_13.
     * A tab without a view is first given item_chapter_recy_dialog so that text_title can be
     * found.
     */
    public void changeTabTextView(TabLayout.Tab tab, boolean isSelect) {
        if (tab.getCustomView() == null) {
            tab.setCustomView(R.layout.item_chapter_recy_dialog);
        }
        TextView txtTitle = tab.getCustomView().findViewById(R.id.text_title);
        if (isSelect) {
            txtTitle.setTextColor(getResources().getColor(R.color.white));
            txtTitle.setBackgroundResource(R.drawable.bg_f3bd2e_13);
        } else {
            txtTitle.setTextColor(getResources().getColor(R.color.color_999999));
            txtTitle.setBackgroundResource(R.drawable.bg_1affffff_13);
        }
    }

    public final void initFragmentsTitle() {
        tabFragments.clear();
        for (int i = DEFAULT_INDEX; i < chapterTitles.size(); i++) {
            binding.tabLayout.addTab(binding.tabLayout.newTab());
            // Each group is copied into an ArrayList, which is Serializable, and the copy goes
            // into the bundle instead of the view of the comic's list. It is stored under the keys
            // that ChapterRecyclerFragment reads.
            ArrayList<MangaInfoBean.ChapterList> currentGroup = new ArrayList<>(chapterGroups.get(i));
            Bundle bundle = new Bundle();
            bundle.putSerializable("mangaChapterNum", currentGroup);
            // Every page is given the same lastReadChapterId.
            bundle.putInt("num", lastReadChapterId);
            ChapterRecyclerFragment fragment = new ChapterRecyclerFragment();
            fragment.setArguments(bundle);
            tabFragments.add(fragment);
        }

        // A new adapter is made on each rebuild, over the same refilled tabFragments list.
        pagerAdapter = new ManagaChapterPagerAdapter(tabFragments, getChildFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        // The last build's tab listener goes, so an order switch does not add one more each time.
        binding.tabLayout.clearOnTabSelectedListeners();
        // setupWithViewPager clears the tabs added above and makes one per page, so repeated
        // rebuilds do not pile up tabs. The adapter gives no page titles, so the inflated views
        // below carry the text.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // A comic with no chapters yet has no tabs to dress.
        if (chapterTitles.isEmpty()) {
            return;
        }
        // The view is cleared so the loop below inflates a titled view for the first tab too.
        binding.tabLayout.getTabAt(DEFAULT_INDEX).setCustomView(null);
        for (int i = DEFAULT_INDEX; i < chapterTitles.size(); i++) {
            if (binding.tabLayout.getTabAt(i).getCustomView() == null) {
                String title = chapterTitles.get(i).getTitle();
                View view = View.inflate(getActivity(), R.layout.item_chapter_recy_dialog, null);
                TextView txtTitle = view.findViewById(R.id.text_title);
                txtTitle.setText(title);
                txtTitle.setTextColor(getResources().getColor(R.color.color_999999));
                txtTitle.setBackgroundResource(R.drawable.bg_1affffff_13);
                binding.tabLayout.getTabAt(i).setCustomView(view);
            }
        }
        // Tabs are dressed in the unselected colours, so the first tab is switched to the selected
        // look by hand.
        changeTabTextView(binding.tabLayout.getTabAt(DEFAULT_INDEX), true);

        binding.viewPager.setOffscreenPageLimit(DEFAULT_INDEX);


        // Tab colours here are switched by this inline listener. Reselecting a tab changes
        // nothing.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                changeTabTextView(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                changeTabTextView(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Works on the comic's chapter list in whatever order it currently has, so after a reverse the
     * groups run from the old last chapter backwards.
     */
    public final void splitChapters() {
        chapterTitles.clear();

        List<MangaInfoBean.ChapterList> chapterList = mangaInfo.getChapterList();
        int chapterCount = chapterList.size();
        int startIndex, endIndex;
        ArrayList<List<MangaInfoBean.ChapterList>> chapterGroups = new ArrayList<>();

        // 根据每页显示章节数量分割章节列表
        for (startIndex = 0; startIndex < chapterCount; startIndex += pageSize) {
            // With 120 chapters and pageSize 50, startIndex runs 0, 50, 100 and endIndex is 50,
            // 100, 120, giving groups of 50, 50 and 20. An empty list gives no groups and no
            // titles.
            endIndex = Math.min(startIndex + pageSize, chapterCount);
            // subList gives views backed by the comic's list, not copies.
            List<MangaInfoBean.ChapterList> currentGroup = chapterList.subList(startIndex, endIndex);
            chapterGroups.add(currentGroup);
        }

        this.chapterGroups = new ArrayList<>(chapterGroups);
        // 输出每组章节信息和标题信息
        for (int i = 0; i < this.chapterGroups.size(); i++) {
            currentTitle = ManagaChapterTitleBean.obtain();
            // Each title is the first and last chapterNum of its group. Chapters numbered 1 to 120
            // in ascending order give 1-50, 51-100 and 101-120; reversed, they give 120-71, 70-21
            // and 20-1.
            int chapterNum = chapterGroups.get(i).get(chapterGroups.get(i).size() - 1).getChapterNum();
            currentTitle.setTitle(chapterGroups.get(i).get(0).getChapterNum() + "-" + chapterNum);
            chapterTitles.add(currentTitle);
        }
        // Tabs and pages are rebuilt on every call, so this runs at start and after every order
        // change.
        initFragmentsTitle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (currentTitle != null) {
            currentTitle.recycle();
            currentTitle = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChapterEvent(ChapterEvent event) {
        // The chapter dialog's order switch: the list is turned round only when the order changes.
        if (event.order != ascending) {
            ascending = event.order;
            // The binding is updated before the rebuild, so the order control already shows the
            // new state when the pages are remade.
            binding.setAscending(ascending);
            java.util.Collections.reverse(mangaInfo.getChapterList());
            splitChapters();
        }
    }

    /**
     * Pages over the given fragment list by reference, so its count follows tabFragments.
     */
    public class ManagaChapterPagerAdapter extends FragmentStatePagerAdapter {

        public List<LazyFragment> fragments;

        public ManagaChapterPagerAdapter(List<LazyFragment> fragments, FragmentManager fm) {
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
