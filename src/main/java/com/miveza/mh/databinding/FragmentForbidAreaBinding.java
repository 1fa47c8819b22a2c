/*
 * Holds fixed references to nine views of fragment_forbid_area, among them a toolbar, a TabLayout
 * and a ViewPager2, plus search, welfare and AI rows. A subclass passes the views in a fixed
 * order. The constructor sets up ViewDataBinding with the component, root and observed-field
 * count, then stores views in final fields that never change afterwards.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of fragment_forbid_area that its screen reads, in the order of the Impl's super(...) call. */
public abstract class FragmentForbidAreaBinding extends ViewDataBinding {

    public final android.widget.LinearLayout aiLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    public final android.widget.LinearLayout searchView;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.TextView hotWordView;
    /**
     * This is the androidx ViewPager2, not the older ViewPager that fragment_feature uses.
     */
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    public final android.widget.TextView vipView;
    public final android.widget.LinearLayout welfareView;

    /**
     * Five parameters share the type TextView and four of them sit in a row, so a swap among them
     * still compiles; the caller must keep this exact order.
     */
    public FragmentForbidAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout aiLayout,
            androidx.constraintlayout.widget.ConstraintLayout constraintLayout,
            android.widget.LinearLayout searchView,
            com.google.android.material.tabs.TabLayout tabLayout,
            androidx.appcompat.widget.Toolbar toolbar,
            android.widget.TextView hotWordView,
            android.widget.TextView txtView,
            android.widget.TextView txtView1,
            android.widget.TextView txtView2,
            androidx.viewpager2.widget.ViewPager2 viewPager,
            android.widget.TextView vipView,
            android.widget.LinearLayout welfareView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aiLayout = aiLayout;
        this.constraintLayout = constraintLayout;
        this.searchView = searchView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.hotWordView = hotWordView;
        this.viewPager = viewPager;
        this.vipView = vipView;
        this.welfareView = welfareView;
    }
}
