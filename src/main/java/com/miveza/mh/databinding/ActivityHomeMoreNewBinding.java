/*
 * Holds final references to seven views of one layout so callers reach them without lookups, with
 * a subclass supplying every view through the constructor.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the title bar, the two switch tabs and the pager of the home more layout.
 */
public abstract class ActivityHomeMoreNewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivSearch;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvBack;
    @NonNull
    public final android.widget.TextView tvSwitchOne;
    @NonNull
    public final android.widget.TextView tvSwitchTwo;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Each argument is stored under the field of the same name, so the subclass must pass the
     * views in this exact order; four neighbours are TextViews, so swapping two of them still
     * compiles and shows the wrong view.
     */
    public ActivityHomeMoreNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivSearch
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvBack
        , android.widget.TextView tvSwitchOne
        , android.widget.TextView tvSwitchTwo
        , android.widget.TextView tvTitle
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSearch = ivSearch;
        this.toolbar = toolbar;
        this.tvBack = tvBack;
        this.tvSwitchOne = tvSwitchOne;
        this.tvSwitchTwo = tvSwitchTwo;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }
}
