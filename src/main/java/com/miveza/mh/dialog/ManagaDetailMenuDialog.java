/*
 * Shows a manga's chapters in a bottom sheet, split into tabs with one ChapterRecyclerFragment
 * page per title, plus a sort-order button that only broadcasts the new order. The caller must
 * call setData before showing the sheet. onCreateDialog inflates the layout, onCreateView detaches
 * it and returns it as the fragment view, and onActivityCreated then builds the tabs through
 * initView, or dismisses the sheet when no data was given. Later, refreshContent swaps in new
 * lists and rebuilds every page, so it can only run after initView has found the views.
 */
package com.miveza.mh.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.androidx.lv.base.ui.LazyFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayout;
import com.miveza.mh.bean.manga.ManagaChapterTitleBean;
import com.miveza.mh.bean.manga.MangaInfoBean;
import app.main.core.event.ChapterEvent;
import com.miveza.mh.ui.managa.ChapterRecyclerFragment;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class ManagaDetailMenuDialog extends BottomSheetDialogFragment {
    private ImageView imgOrder;
    private View view;
    private List<ManagaChapterTitleBean> titleBeans;
    private ArrayList<List<MangaInfoBean.ChapterList>> splitList;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * MyAdapter keeps this same list instance, so the clear() in initFragmentsTitle also empties
     * the list the previous adapter was reading.
     */
    private List<LazyFragment> fragments = new ArrayList<>();
    private MyAdapter fragmentAdapter;
    /**
     * Time of the last accepted click. It starts at 0, so the first click is always accepted.
     */
    private long lastClickTime;
    /**
     * Defaults to true but setData overwrites it. True shows img_order and false shows
     * img_order_no.
     */
    private boolean order = true;
    private int lastReadChapterId;


    /**
     * titleBeans and splitList are index-aligned: tab i shows splitList.get(i), so splitList needs
     * at least as many entries as titleBeans. With no titles the sheet has no tabs.
     */
    private void initFragmentsTitle() {
        fragments.clear();
        for (int i = 0; i < titleBeans.size(); i++) {
            tabLayout.addTab(tabLayout.newTab());
            // The sublist is copied into an ArrayList so the bundle gets a Serializable value,
            // whatever List type splitList holds.
            ArrayList<MangaInfoBean.ChapterList> chapterList = new ArrayList<>(splitList.get(i));
            Bundle bundle = new Bundle();
            bundle.putSerializable("mangaChapterNum", chapterList);
            // Every page gets the same lastReadChapterId, not a per-page one.
            bundle.putInt("num", lastReadChapterId);
            ChapterRecyclerFragment fragment = new ChapterRecyclerFragment();
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        // Building the adapter on the child fragment manager keeps the pages owned by this dialog
        // fragment rather than by the activity.
        fragmentAdapter = new MyAdapter(fragments, getChildFragmentManager());
        viewPager.setAdapter(fragmentAdapter);
        // The last build's tab listener goes, so each refreshContent does not add one more.
        tabLayout.clearOnTabSelectedListeners();
        // setupWithViewPager recreates the tabs from the adapter, one per page. MyAdapter supplies
        // no page titles, so the titles come from the custom views set below.
        tabLayout.setupWithViewPager(viewPager);
        if (titleBeans.isEmpty()) {
            return;
        }
        // Tab 0 is reset first so the loop below always gives it a fresh title view.
        Objects.requireNonNull(tabLayout.getTabAt(0)).setCustomView(null);

        for (int i = 0; i < titleBeans.size(); i++) {
            // Only tabs without a custom view get one. With three titles, tabs 0, 1 and 2 each get
            // makeTabView(titleBeans.get(i).getTitle()).
            if (Objects.requireNonNull(tabLayout.getTabAt(i)).getCustomView() == null) {
                Objects.requireNonNull(tabLayout.getTabAt(i)).setCustomView(makeTabView(titleBeans.get(i).getTitle()));
            }
        }

        // The ViewPager opens on page 0, and the listener added below only reacts to later
        // changes, so the first tab is styled as selected here by hand.
        changeTabTextView(tabLayout.getTabAt(0), true);
        // ViewPager raises any limit below 1 to 1, so the pages next to the current one are still
        // created.
        viewPager.setOffscreenPageLimit(0);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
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


    private void initView() {

        ImageView imgClose = view.findViewById(R.id.img_close);
        imgOrder = view.findViewById(R.id.img_order);
        tabLayout = view.findViewById(R.id.tab_layout);
        viewPager = view.findViewById(R.id.view_pager);

        if (order) {
            imgOrder.setBackgroundResource(R.drawable.img_order);
        } else {
            imgOrder.setBackgroundResource(R.drawable.img_order_no);
        }
        initFragmentsTitle();
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        imgOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click within 1000 ms of the last accepted click is ignored.
                if (isFastClick()) return;
                if (order) {
                    order = false;
                } else {
                    order = true;
                }
                // Only the new flag is sent, in a ChapterEvent; this dialog does not re-sort
                // its own lists.
                EventBus.getDefault().post(new ChapterEvent(order));
            }
        });
    }


    /**
     * Builds a tab view already in the unselected style, so only the selected tab needs restyling
     * through changeTabTextView.
     */
    private View makeTabView(String title) {
        View view = View.inflate(getActivity(), R.layout.item_chapter_recy_dialog, null);
        TextView textView = view.findViewById(R.id.text_title);
        textView.setText(title);
        textView.setTextColor(getResources().getColor(R.color.color_999999));
        textView.setBackgroundResource(R.drawable.bg_1affffff_13);
        return view;
    }


    /**
     * If the tab has no custom view yet, the same layout is inflated into it so that text_title
     * can always be found. The tab must not be null.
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

    /**
     * Always true here, so isFastClick never reaches its else branch.
     */
    private boolean clickLimit = true;

    /**
     * Example: the first call after 0 gives a huge interval, returns false and stores now. A click
     * 400 ms later returns true and leaves lastClickTime unchanged. A click 1200 ms after the
     * first returns false and resets it, so the window is always measured from the last accepted
     * click.
     */
    public boolean isFastClick() {
        boolean is = false;
        long nowTime = System.currentTimeMillis();
        long intervalTime = nowTime - lastClickTime;

        if (intervalTime > 1000) {
            lastClickTime = nowTime;
        }
        if (clickLimit) {
            if (intervalTime > 1000) {
                is = false;
            } else {
                is = true;
            }
        } else {
            if (intervalTime < 0) {
                is = true;
            } else {
                is = false;
            }
        }

        return is;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Recreated by the system (a rotation, say), the sheet has lost the lists setData gave it,
        // so it closes.
        if (titleBeans == null) {
            dismissAllowingStateLoss();
            return;
        }
        initView();
    }


    /**
     * The chapter pages are child fragments, and this fragment library finds their container only
     * through the fragment's own view: hand the sheet's view over as that view, and
     * onActivityCreated puts it back into the sheet.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((ViewGroup) view.getParent()).removeView(view);
        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // 在这里初始化布局
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // The layout is inflated here because onCreateDialog runs before onCreateView, which
        // relies on view already existing and having a parent.
        view = View.inflate(getContext(), R.layout.dialog_managa_chapter, null);
        dialog.setContentView(view);//setContentView()可以传View,也可以layoutId
        // The container that setContentView placed the view in, and the design_bottom_sheet frame,
        // are both made transparent so that only the layout's own background shows.
        View parent = (View) view.getParent();
        parent.setBackgroundColor(getResources().getColor(R.color.transparent));
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        return dialog;
    }

    /**
     * Needs initView to have run, because imgOrder and tabLayout are null until then. It keeps
     * lastReadChapterId and order from setData and rebuilds every page from the new lists.
     */
    public void refreshContent(List<ManagaChapterTitleBean> titleBeans, ArrayList<List<MangaInfoBean.ChapterList>> splitList) {
        this.titleBeans = titleBeans;
        this.splitList = splitList;
        if (order) {
            imgOrder.setBackgroundResource(R.drawable.img_order);
        } else {
            imgOrder.setBackgroundResource(R.drawable.img_order_no);
        }
        initFragmentsTitle();
    }

    /**
     * Only stores the values. Call it before showing the sheet, because onActivityCreated
     * dismisses the sheet while titleBeans is still null.
     */
    public void setData(List<ManagaChapterTitleBean> titleBeans, ArrayList<List<MangaInfoBean.ChapterList>> splitList, int lastReadChapterId, boolean order) {
        this.titleBeans = titleBeans;
        this.splitList = splitList;
        this.lastReadChapterId = lastReadChapterId;
        this.order = order;
    }

    /**
     * Serves the prebuilt fragments by position, so getCount follows the size of the shared
     * fragments list.
     */
    public class MyAdapter extends FragmentStatePagerAdapter {
        private List<LazyFragment> fragmentList;

        public MyAdapter(List<LazyFragment> fragmentList, FragmentManager fragmentmanager) {
            super(fragmentmanager);
            this.fragmentList = fragmentList;
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }
    }

}
