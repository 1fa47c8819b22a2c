/*
 * Keeps the eight views of the welfare screen that callers read: a toolbar, a text view, an AI
 * block with its cover and close images, an activity image, and tabs with a pager. The subclass
 * finds the views by id and passes them in. The constructor stores each once in a final field and
 * hands the rest to ViewDataBinding.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of fragment_welfare that its screen reads. */
public abstract class FragmentWelfareBinding extends ViewDataBinding {

    public final android.widget.ImageView activityImage;
    public final android.widget.ImageView aiCoverImage;
    public final android.widget.LinearLayout aiLayout;
    public final android.widget.ImageView closeImage;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final android.widget.TextView textView;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Arguments are alphabetical by field name, not in layout order, so the Impl must pick each
     * slot to match its position here.
     */
    public FragmentWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView activityImage,
            android.widget.ImageView aiCoverImage,
            android.widget.LinearLayout aiLayout,
            android.widget.ImageView closeImage,
            com.google.android.material.tabs.TabLayout tabLayout,
            android.widget.TextView textView,
            androidx.appcompat.widget.Toolbar toolbar,
            androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityImage = activityImage;
        this.aiCoverImage = aiCoverImage;
        this.aiLayout = aiLayout;
        this.closeImage = closeImage;
        this.tabLayout = tabLayout;
        this.textView = textView;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
