/*
 * Holds eleven views of the free video layout as non-null final fields, set once by a subclass
 * constructor. The three switch texts pair with three ImageViews named viewOne to viewThree, and
 * the pager sits among them.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the title bar, the three switch tabs with their markers and the pager of the free video layout.
 */
public abstract class ActivityFreeVideoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivSearch;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvBack;
    @NonNull
    public final android.widget.TextView tvSwitchOne;
    @NonNull
    public final android.widget.TextView tvSwitchThree;
    @NonNull
    public final android.widget.TextView tvSwitchTwo;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.ImageView viewOne;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    @NonNull
    public final android.widget.ImageView viewThree;
    @NonNull
    public final android.widget.ImageView viewTwo;

    /**
     * Parameters are in alphabetical name order, so Three comes before Two for both the switch
     * texts and the image views. A subclass passing views positionally must follow this order,
     * because swapping two TextViews or two ImageViews would compile and fill the wrong field.
     */
    public ActivityFreeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivSearch
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvBack
        , android.widget.TextView tvSwitchOne
        , android.widget.TextView tvSwitchThree
        , android.widget.TextView tvSwitchTwo
        , android.widget.TextView tvTitle
        , android.widget.ImageView viewOne
        , androidx.viewpager.widget.ViewPager viewPager
        , android.widget.ImageView viewThree
        , android.widget.ImageView viewTwo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSearch = ivSearch;
        this.toolbar = toolbar;
        this.tvBack = tvBack;
        this.tvSwitchOne = tvSwitchOne;
        this.tvSwitchThree = tvSwitchThree;
        this.tvSwitchTwo = tvSwitchTwo;
        this.tvTitle = tvTitle;
        this.viewOne = viewOne;
        this.viewPager = viewPager;
        this.viewThree = viewThree;
        this.viewTwo = viewTwo;
    }
}
