/*
 * Stores the four views of the make money layout in final fields for its screen: a root
 * LinearLayout, a TabLayout, a Toolbar and a ViewPager.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the root, tab strip, toolbar and pager of the make money layout.
 */
public abstract class FragmentMakeMoneyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Views arrive as rootLayout, tabLayout, toolbar, viewPager. All four types differ, so a
     * misordered call fails to compile instead of swapping views.
     */
    public FragmentMakeMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout rootLayout
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.appcompat.widget.Toolbar toolbar
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
