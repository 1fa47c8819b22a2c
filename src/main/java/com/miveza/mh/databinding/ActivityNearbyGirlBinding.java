/*
 * Keeps seven views as final fields set once by a subclass's constructor call; there are no
 * setters, so a binding keeps the same views for its whole life.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of activity_nearby_girl that its screen reads, in the order of the Impl's super(...) call. */
public abstract class ActivityNearbyGirlBinding extends ViewDataBinding {

    public final android.widget.ImageView ivSearch;
    public final com.androidx.lv.base.view.AutoLoadRecyclerView recyclerView;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    public final com.androidx.lv.base.view.StatusControlLayout statusLayout;
    public final androidx.appcompat.widget.Toolbar titleBar;
    public final android.widget.TextView backView;
    public final android.widget.TextView titleView;

    /**
     * Parameters are not alphabetical: ivSearch, recyclerView, refreshLayout, statusLayout,
     * titleBar, backView, titleView; backView and titleView are both TextViews, so swapping them
     * compiles and wires each field to the other view.
     */
    public ActivityNearbyGirlBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivSearch,
            com.androidx.lv.base.view.AutoLoadRecyclerView recyclerView,
            com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
            com.androidx.lv.base.view.StatusControlLayout statusLayout,
            androidx.appcompat.widget.Toolbar titleBar,
            android.widget.TextView backView,
            android.widget.TextView titleView) {
        // Java requires this base call first, so ViewDataBinding holds the root before any field
        // here is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSearch = ivSearch;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.statusLayout = statusLayout;
        this.titleBar = titleBar;
        this.backView = backView;
        this.titleView = titleView;
    }
}
