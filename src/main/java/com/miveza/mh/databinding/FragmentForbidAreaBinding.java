package com.miveza.mh.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of fragment_forbid_area that its screen reads, in the order of the Impl's super(...) call. */
public abstract class FragmentForbidAreaBinding extends ViewDataBinding {

    public final android.widget.LinearLayout bottomLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    public final android.widget.LinearLayout secondaryLayout;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.TextView hotWordView;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    public final android.widget.TextView vipView;
    public final android.widget.LinearLayout containerLayout;

    public FragmentForbidAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout bottomLayout,
            androidx.constraintlayout.widget.ConstraintLayout constraintLayout,
            android.widget.LinearLayout secondaryLayout,
            com.google.android.material.tabs.TabLayout tabLayout,
            androidx.appcompat.widget.Toolbar toolbar,
            android.widget.TextView hotWordView,
            android.widget.TextView unused6,
            android.widget.TextView unused7,
            android.widget.TextView unused8,
            androidx.viewpager2.widget.ViewPager2 viewPager,
            android.widget.TextView vipView,
            android.widget.LinearLayout containerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.constraintLayout = constraintLayout;
        this.secondaryLayout = secondaryLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.hotWordView = hotWordView;
        this.viewPager = viewPager;
        this.vipView = vipView;
        this.containerLayout = containerLayout;
    }
}
